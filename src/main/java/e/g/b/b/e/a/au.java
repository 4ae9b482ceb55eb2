/*
 * Builds, in its constructor, a graph of hx1 providers from a parent yt and the k00, sc0 and wd0
 * modules, then hands out results through the overridden accessors. Several fields are sets
 * assembled with gx1 builders that merge the parent's providers with local ones, and each set
 * feeds one aggregate provider such as f, l, o, y, C, G, K, P, S or X. Statement order follows
 * dependencies: each provider is created after those it reads. The one exception is l0, which is
 * created empty and filled last so that providers depending on it can exist before its own inputs
 * do.
 */
package e.g.b.b.e.a;

import android.view.View;

import java.util.Set;

public final class au extends gc0 {

    /**
     * Parent component; its fields supply shared providers and set contributions, and its e2 is
     * read directly by c() and d().
     */
    public final yt s0;

    public final n10 a = new n10();

    public hx1<j81> b;

    public hx1 c;

    public hx1<e80<v30>> d;

    public hx1<Set<e80<v30>>> e_4;

    public hx1<u30> f;

    public hx1<w81> g;

    public hx1<View> h;

    public hx1<fw> i;

    public hx1<e80<z20>> j;

    public hx1<Set<e80<z20>>> k;

    public hx1<a40> l;

    public hx1<e80<uc2>> m;

    public hx1<Set<e80<uc2>>> n;

    public hx1<y20> o;

    public hx1<ak0> p;

    public hx1<e80<s30>> q;

    public hx1<xv0> r;

    public hx1<e80<f50>> s;

    public hx1<Set<e80<f50>>> t;

    public hx1<e50> u;

    public hx1<e80<s30>> v;

    public hx1<e80<s30>> w;

    public hx1<Set<e80<s30>>> x;

    public hx1<r30> y;

    public hx1<n80> z;

    public hx1<e80<j80>> A;

    public hx1<Set<e80<j80>>> B;

    public hx1<i80> C;

    public hx1<e80<p40>> D;

    public hx1<e80<p40>> E;

    public hx1<Set<e80<p40>>> F;

    public hx1<l40> G;

    public hx1<o00> H;

    public hx1<e80<e.g.b.b.a.u.a.o>> I;

    public hx1<Set<e80<e.g.b.b.a.u.a.o>>> J;

    public hx1<x40> K;

    public hx1<fc0> L;

    public hx1<ug0> M;

    public hx1<e80<e.g.b.b.a.n.a>> N;

    public hx1<Set<e80<e.g.b.b.a.n.a>>> O;

    public hx1<t80> P;

    public hx1<e80<x50>> Q;

    public hx1<Set<e80<x50>>> R;

    public hx1<t50> S;

    public hx1<Set<e80<o30>>> T;

    public hx1<l30> U;

    public hx1<e80<e30>> V;

    public hx1<Set<e80<e30>>> W;

    public hx1<h30> X;

    public hx1<String> Y;

    public hx1<u20> Z;

    public hx1<uz> a0;

    public hx1<da> b0;

    public hx1<ja> c0;

    public hx1<ka> d0;

    public hx1<ud0> e0;

    public hx1<oc0> f0;

    public hx1<kc0> g0;

    public hx1<ld0> h0;

    public hx1<sb0> i0;

    public hx1<ac0> j0;

    public hx1<cd0> k0;

    public hx1<ub0> l0;

    public hx1<xf0> m0;

    public hx1<vf0> n0;

    public hx1<ag0> o0;

    public hx1<rf0> p0;

    public hx1<zf0> q0;

    public hx1<ih> r0;

    public au(yt parent, k00 baseModule, sc0 viewModule, wd0 delegateModule, wt unusedModule) {
        this.s0 = parent;
        // b wraps baseModule and is an input to many later providers, including c, i, p, u, z, Z,
        // a0, e0 and g0, so it is built first.
        this.b = new n00(baseModule);
        this.c = yw1.a(new f20(parent.E, this.b, parent.n2.U));
        this.d = yw1.a(new u10(this.a, this.c));
        // The two arguments equal the number of providers then added to a and to b: here one entry
        // goes into a and two into b. Every later builder keeps the same match, for example
        // ex1.a(6, 3) below is followed by six additions to a and three to b.
        gx1 adSetBuilder = ex1.a(1, 2);
        adSetBuilder.b.add(this.s0.F1);
        adSetBuilder.b.add(this.s0.G1);
        adSetBuilder.a.add(this.d);
        this.e_4 = adSetBuilder.a();
        this.f = yw1.a(new b40(this.e_4));
        this.g = new p00(baseModule);
        vc0 viewFactory = new vc0(viewModule);
        this.h = viewFactory;
        // i is shared by j, m, w and E, and each of these pairs it with ob1.a to contribute to a
        // different set.
        this.i = yw1.a(iw.a(this.s0.o, this.g, this.b, this.s0.d1, viewFactory, this.s0.n2.z));
        this.j = new h10(this.i, (hx1) ob1.a);
        gx1 signalSetBuilder = ex1.a(2, 2);
        signalSetBuilder.a.add(this.s0.H1);
        signalSetBuilder.b.add(this.s0.I1);
        signalSetBuilder.b.add(this.s0.J1);
        signalSetBuilder.a.add(this.j);
        this.k = signalSetBuilder.a();
        this.l = yw1.a(new k40(this.k));
        this.m = new i10(this.i, (hx1) ob1.a);
        gx1 eventSetBuilder = ex1.a(3, 2);
        eventSetBuilder.a.add(this.s0.K1);
        eventSetBuilder.a.add(this.s0.L1);
        eventSetBuilder.b.add(this.s0.M1);
        eventSetBuilder.b.add(this.s0.N1);
        eventSetBuilder.a.add(this.m);
        this.n = eventSetBuilder.a();
        this.o = yw1.a(new a30(this.n));
        // p is shared by q, Q and V, which contribute to the upload, listener and log sets.
        this.p = yw1.a(zj0.a(this.s0.o, this.s0.n2.R, this.s0.n2.S, this.g, this.b));
        this.q = yw1.a(new r10(this.p, (hx1) ob1.a));
        // r is used both for s here and as the last input to the bc0 provider that fills l0.
        this.r = yw1.a(uc0.a);
        this.s = new tc0(this.r, (hx1) ob1.a);
        gx1 tokenSetBuilder = ex1.a(1, 1);
        tokenSetBuilder.b.add(this.s0.S1);
        tokenSetBuilder.a.add(this.s);
        this.t = tokenSetBuilder.a();
        // u reads the set t plus b, and its result re-enters another set through v.
        this.u = yw1.a(new g50(this.t, this.b));
        this.v = new q00(this.u, (hx1) ob1.a);
        this.w = new k10(this.i, (hx1) ob1.a);
        gx1 uploadSetBuilder = ex1.a(5, 2);
        uploadSetBuilder.a.add(this.s0.O1);
        uploadSetBuilder.a.add(this.s0.P1);
        uploadSetBuilder.b.add(this.s0.Q1);
        uploadSetBuilder.b.add(this.s0.R1);
        uploadSetBuilder.a.add(this.q);
        uploadSetBuilder.a.add(this.v);
        uploadSetBuilder.a.add(this.w);
        this.x = uploadSetBuilder.a();
        this.y = yw1.a(new t30(this.x));
        this.z = yw1.a(new m80(this.b, this.s0.d1));
        this.A = new f10(this.z, (hx1) ob1.a);
        gx1 reportSetBuilder = ex1.a(1, 1);
        reportSetBuilder.b.add(this.s0.T1);
        reportSetBuilder.a.add(this.A);
        this.B = reportSetBuilder.a();
        this.C = yw1.a(new k80(this.B));
        this.D = yw1.a(new t10(this.a, this.c));
        this.E = new j10(this.i, (hx1) ob1.a);
        gx1 filterSetBuilder = ex1.a(6, 3);
        filterSetBuilder.a.add(this.s0.U1);
        filterSetBuilder.a.add(this.s0.V1);
        filterSetBuilder.a.add(this.s0.W1);
        filterSetBuilder.a.add(this.s0.a2);
        filterSetBuilder.b.add(this.s0.X1);
        filterSetBuilder.b.add(this.s0.Y1);
        filterSetBuilder.b.add(this.s0.Z1);
        filterSetBuilder.a.add(this.D);
        filterSetBuilder.a.add(this.E);
        this.F = filterSetBuilder.a();
        this.G = yw1.a(new m40(this.F));
        // H depends on l, so the signal set must be built before the handler set that includes I.
        this.H = yw1.a(new r00(this.l));
        this.I = new p10(this.a, this.H);
        gx1 handlerSetBuilder = ex1.a(1, 1);
        handlerSetBuilder.b.add(this.s0.f2);
        handlerSetBuilder.a.add(this.I);
        this.J = handlerSetBuilder.a();
        this.K = yw1.a(new a50(this.J));
        // L from viewModule is read by M, i0, k0, m0 through q0 and the l0 target.
        this.L = new yc0(viewModule);
        this.M = new tg0(this.L);
        this.N = new ce0(delegateModule, this.M, this.s0.n2.d);
        gx1 taskSetBuilder = ex1.a(1, 1);
        taskSetBuilder.b.add(this.s0.g2);
        taskSetBuilder.a.add(this.N);
        this.O = taskSetBuilder.a();
        this.P = yw1.a(new y80(this.O));
        this.Q = yw1.a(new s10(this.p, (hx1) ob1.a));
        gx1 listenerSetBuilder = ex1.a(1, 0);
        listenerSetBuilder.a.add(this.Q);
        this.R = listenerSetBuilder.a();
        this.S = yw1.a(new y50(this.R));
        // Only a parent contribution goes into T, so U carries no local entries.
        gx1 observerSetBuilder = ex1.a(0, 1);
        observerSetBuilder.b.add(this.s0.h2);
        this.T = observerSetBuilder.a();
        this.U = new m30(this.T);
        this.V = yw1.a(new q10(this.p, (hx1) ob1.a));
        gx1 logSetBuilder = ex1.a(1, 0);
        logSetBuilder.a.add(this.V);
        this.W = logSetBuilder.a();
        this.X = yw1.a(new p30(this.U, this.W, (hx1) ob1.a));
        // Y is a String provider from baseModule, read by Z and by m0, n0 and o0.
        this.Y = new m00(baseModule);
        this.Z = new t20(this.b, this.Y);
        // a0 gathers the f and G aggregates with g, b, Z and the parent's i2; it is consumed only
        // by the provider set into l0.
        this.a0 = m10.a(this.g, this.b, this.f, this.G, this.s0.i2, this.Z);
        this.b0 = new yd0(delegateModule);
        this.c0 = new be0(delegateModule);
        this.d0 = new de0(delegateModule);
        // e0 combines the three delegateModule providers with the y and o aggregates and parent
        // values; f0 then exposes it through delegateModule.
        this.e0 = yw1.a(new xd0(this.b0, this.c0, this.d0, this.y, this.o, this.s0.E, this.b, this.s0.n2.l, this.s0.l));
        this.f0 = new zd0(delegateModule, this.e0);
        this.g0 = yw1.a(new mc0(this.b));
        this.h0 = new ae0(delegateModule);
        this.i0 = new vb0(this.L);
        this.j0 = yw1.a(new dc0(this.i0));
        // k0 reads g0, L, h0 and j0, so those are created first; it is later passed to q0 and to
        // the l0 target.
        this.k0 = gd0.a(this.s0.v, this.s0.l, this.g0, this.L, this.h0, this.s0.n2.d, (hx1) ob1.a, this.j0);
        // l0 has no target until the constructor's last statement, yet it is passed to m0, n0, o0,
        // p0 and q0, whose providers are in turn inputs to that target; l0.get() is only
        // meaningful after that statement.
        this.l0 = new vw1<>();
        this.m0 = yw1.a(new wf0(this.Y, this.l0, this.L));
        this.n0 = yw1.a(new uf0(this.Y, this.l0, this.L));
        this.o0 = yw1.a(new dg0(this.Y, this.l0, this.L));
        this.p0 = yw1.a(new sf0(this.l0, this.L));
        this.q0 = yw1.a(new bg0(this.s0.o, this.L, this.k0, this.l0));
        this.r0 = new wc0(viewModule, this.s0.o, this.s0.l);
        // l0 was created as a delegate so the providers above could depend on it; set its target now
        vw1.a(this.l0, yw1.a(bc0.a(this.a0, this.s0.n2.d, this.L, this.f0, this.k0, this.g0, this.s0.m0, this.m0, this.n0, this.o0, this.p0, this.q0, this.r0, this.s0.n2.z, this.s0.n2.l, this.s0.o, this.j0, this.r)));
    }

    @Override
    public final ou0 c() {
        // Each call reads the same nine providers, o, y, l, G, the parent's e2, K, P, S and X, in
        // the order the ou0 constructor takes them.
        return new ou0(this.o.get(), this.y.get(), this.l.get(), this.G.get(), this.s0.e2.get(), this.K.get(), this.P.get(), this.S.get(), this.X.get());
    }

    @Override
    public final hu0 d() {
        // Same inputs and order as c(), passed to hu0 instead.
        return new hu0(this.o.get(), this.y.get(), this.l.get(), this.G.get(), this.s0.e2.get(), this.K.get(), this.P.get(), this.S.get(), this.X.get());
    }

    @Override
    public u30 a() {
        // Returns the aggregate built from the set e_4, which merges the parent's F1 and G1 with
        // the local d.
        return this.f.get();
    }

    @Override
    public r30 b() {
        return this.y.get();
    }

    @Override
    public ub0 e() {
        // Returns the target that the constructor set on l0.
        return this.l0.get();
    }
}
