/*
 * Wires a child dependency graph on top of the parent graph ru (kept as N0) and the modules k00
 * and zg0. The constructor builds every provider field once, in dependency order, and wraps most
 * factories in yw1.a. Many factories read the parent's providers directly, including those reached
 * through parent.f2. Set-valued providers are built with ex1 builders that merge single providers
 * with whole-set providers, and the sets feed aggregate objects such as t30, k40, m40 and a50. The
 * overridden accessors only call get on the finished fields, and c, d and f combine several of
 * those values into larger objects.
 */
package e.g.b.b.e.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class uu extends ah0 {
   /**
    * Parent graph; its providers are shared into this graph and are read again by c, d and f.
    */
   public final ru N0;
   public final k00 c;
   public final zg0 d;
   /**
    * Module instances created per uu and handed to factories: a goes to u10, t10 and p10, and b
    * goes to ei0.
    */
   public final n10 a = new n10();
   public final fi0 b = new fi0();
   public final l10 e_4;
   public final w20 f;
   public hx1<j81> g;
   public hx1 h;
   public hx1<e80<v30>> i;
   public hx1<y8> j;
   public hx1<JSONObject> k;
   public hx1<r72> l;
   public hx1<ow> m;
   public hx1<hw> n;
   public hx1<qw> o;
   public hx1<Set<e80<v30>>> p;
   public hx1<pq> q;
   public hx1<di0> r;
   public hx1<e80<v30>> s;
   public hx1<Set<e80<v30>>> t;
   public hx1<u30> u;
   public hx1<w81> v;
   public hx1<View> w;
   public hx1<fw> x;
   public hx1<e80<z20>> y;
   public hx1<ak0> z;
   public hx1<e80<s30>> A;
   public hx1<Set<e80<f50>>> B;
   public hx1<e50> C;
   public hx1<e80<s30>> D;
   public hx1<e80<s30>> E;
   public hx1<Set<e80<s30>>> F;
   public hx1<Set<e80<s30>>> G;
   public hx1<r30> H;
   public hx1<la0> I;
   public hx1<Set<e80<z20>>> J;
   public hx1<ih> K;
   public hx1<View> L;
   public hx1<pa0> M;
   public hx1<e80<z20>> N;
   public hx1<Set<e80<z20>>> O;
   public hx1<a40> P;
   public hx1<e80<uc2>> Q;
   public hx1<Set<e80<uc2>>> R;
   public hx1<y20> S;
   public hx1<n80> T;
   public hx1<e80<j80>> U;
   public hx1<Set<e80<j80>>> V;
   public hx1<i80> W;
   public hx1<e80<p40>> X;
   public hx1<e80<p40>> Y;
   public hx1<ja0> Z;
   public hx1<e80<p40>> a0;
   public hx1<e80<p40>> b0;
   public hx1<Set<e80<p40>>> c0;
   public hx1<l40> d0;
   public hx1<o00> e0;
   public hx1<e80<e.g.b.b.a.u.a.o>> f0;
   public hx1<Set<e80<e.g.b.b.a.u.a.o>>> g0;
   public hx1<e80<e.g.b.b.a.u.a.o>> h0;
   public hx1<Set<e80<e.g.b.b.a.u.a.o>>> i0;
   public hx1<x40> j0;
   public hx1<Set<e80<e.g.b.b.a.n.a>>> k0;
   public hx1<t80> l0;
   public hx1<e80<x50>> m0;
   public hx1<Set<e80<x50>>> n0;
   public hx1<t50> o0;
   public hx1<Set<e80<o30>>> p0;
   public hx1<l30> q0;
   public hx1<e80<e30>> r0;
   public hx1<Set<e80<e30>>> s0;
   public hx1<h30> t0;
   public hx1<na0> u0;
   public hx1<Set<e80<x70>>> v0;
   public hx1<Set<e80<x70>>> w0;
   public hx1<a80> x0;
   public hx1<x90> y0;
   public hx1<wg0> z0;
   public hx1<e80<z4>> A0;
   public hx1<Set<e80<z4>>> B0;
   public hx1<p80> C0;
   public hx1<Set<e80<v72>>> D0;
   public hx1<Set<e80<v72>>> E0;
   public hx1<d80> F0;
   public hx1<gh> G0;
   public hx1<e.g.b.b.a.u.d_2> H0;
   public hx1<e80<u50>> I0;
   public hx1<Set<e80<u50>>> J0;
   public hx1<p50> K0;
   public hx1<mh0> L0;
   public hx1<kt0> M0;

   /**
    * Each field must be assigned before any later factory receives it, because a factory is given
    * the field's current value. Moving a line above the assignment it reads would pass null. The
    * module argument is not read here.
    */
   public uu(ru parent, k00 c, zg0 d, wt module) {
      this.N0 = parent;
      this.c = c;
      this.d = d;
      this.e_4 = new l10();
      this.f = new w20();
      // g is not wrapped in yw1.a, unlike most providers below; it is passed on to h, k, l, x, z,
      // C, I, T and others.
      this.g = new n00(c);
      this.h = yw1.a(new f20(parent.P, this.g, parent.f2.U));
      this.i = yw1.a(new u10(this.a, this.h));
      this.j = yw1.a(new vw(parent.f2.V));
      this.k = yw1.a(new ex(this.g));
      this.l = yw1.a(new ww(this.g, parent.f2.l, this.k, hh0.a));
      this.m = yw1.a(new nw(parent.k, this.l));
      this.n = yw1.a(new uw(this.l, this.j, (hx1)mb1.a));
      this.o = yw1.a(rw.a(this.j, this.m, parent.f2.d, this.n, parent.f2.h));
      this.p = yw1.a(new yw(this.o, (hx1)ob1.a, this.k));
      this.q = new v90(d);
      this.r = new ci0(this.q);
      this.s = new ei0(this.b, this.r);
      // set bindings: the builder's "a" list takes single providers, its "b" list takes set providers
      gx1 builder = ex1.a(2, 3);
      builder.b.add(parent.v1);
      builder.b.add(parent.w1);
      builder.a.add(this.i);
      builder.b.add(this.p);
      builder.a.add(this.s);
      // builder.a() turns the collected providers into the set provider t. builder is reassigned
      // before each new set, so each set gets fresh lists.
      this.t = builder.a();
      this.u = yw1.a(new b40(this.t));
      this.v = new p00(c);
      // The same t90 instance is kept in w and also passed to iw.a for x.
      t90 viewProvider = new t90(d);
      this.w = viewProvider;
      this.x = yw1.a(iw.a(parent.k, this.v, this.g, parent.a1, viewProvider, parent.f2.z));
      this.y = new h10(this.x, (hx1)ob1.a);
      this.z = yw1.a(zj0.a(parent.k, parent.f2.R, parent.f2.S, this.v, this.g));
      this.A = yw1.a(new r10(this.z, (hx1)ob1.a));
      // A set with a single contributor still goes through a builder: ex1.a(0, 1) holds only the
      // parent's G1 set.
      builder = ex1.a(0, 1);
      builder.b.add(parent.G1);
      this.B = builder.a();
      this.C = yw1.a(new g50(this.B, this.g));
      this.D = new q00(this.C, (hx1)ob1.a);
      this.E = new k10(this.x, (hx1)ob1.a);
      this.F = yw1.a(new tw(this.o, (hx1)ob1.a, this.k));
      // Five single providers (C1, D1, A, D and E) and three sets (E1, F1 and F) are merged into
      // G, which t30 consumes as H.
      builder = ex1.a(5, 3);
      builder.a.add(parent.C1);
      builder.a.add(parent.D1);
      builder.b.add(parent.E1);
      builder.b.add(parent.F1);
      builder.a.add(this.A);
      builder.a.add(this.D);
      builder.a.add(this.E);
      builder.b.add(this.F);
      this.G = builder.a();
      this.H = yw1.a(new t30(this.G));
      this.I = yw1.a(new ka0(this.H, this.g));
      this.J = new l90(d, this.I);
      this.K = new q90(d, parent.k, parent.U);
      this.L = new i90(d);
      this.M = yw1.a(new oa0(this.K, parent.k, parent.f2.v, this.L, fh0.a));
      this.N = new s90(d, this.M, (hx1)ob1.a);
      builder = ex1.a(4, 3);
      builder.a.add(parent.x1);
      builder.b.add(parent.y1);
      builder.b.add(parent.z1);
      builder.a.add(parent.B1);
      builder.a.add(this.y);
      builder.b.add(this.J);
      builder.a.add(this.N);
      this.O = builder.a();
      this.P = yw1.a(new k40(this.O));
      this.Q = new i10(this.x, (hx1)ob1.a);
      builder = ex1.a(3, 2);
      builder.a.add(parent.H1);
      builder.a.add(parent.I1);
      builder.b.add(parent.J1);
      builder.b.add(parent.K1);
      builder.a.add(this.Q);
      this.R = builder.a();
      this.S = yw1.a(new a30(this.R));
      this.T = yw1.a(new m80(this.g, parent.a1));
      this.U = new f10(this.T, (hx1)ob1.a);
      builder = ex1.a(1, 1);
      builder.b.add(parent.L1);
      builder.a.add(this.U);
      this.V = builder.a();
      this.W = yw1.a(new k80(this.V));
      this.X = yw1.a(new t10(this.a, this.h));
      this.Y = new j10(this.x, (hx1)ob1.a);
      this.Z = yw1.a(new ia0(parent.k, this.q, this.g, parent.f2.l, fh0.a));
      this.a0 = new n90(d, this.Z);
      this.b0 = new m90(d, parent.P, parent.f2.l, this.g, parent.U);
      // Largest set: eight singles, including X, Y, a0 and b0 from this graph, plus the parent's
      // sets P1, Q1 and R1, all feeding m40.
      builder = ex1.a(8, 3);
      builder.a.add(parent.M1);
      builder.a.add(parent.N1);
      builder.a.add(parent.O1);
      builder.b.add(parent.P1);
      builder.b.add(parent.Q1);
      builder.b.add(parent.R1);
      builder.a.add(parent.S1);
      builder.a.add(this.X);
      builder.a.add(this.Y);
      builder.a.add(this.a0);
      builder.a.add(this.b0);
      this.c0 = builder.a();
      this.d0 = yw1.a(new m40(this.c0));
      this.e0 = yw1.a(new r00(this.P));
      this.f0 = new p10(this.a, this.e0);
      this.g0 = yw1.a(new ax(this.o, (hx1)ob1.a, this.k));
      this.h0 = new p90(d, this.Z);
      builder = ex1.a(2, 2);
      builder.b.add(parent.X1);
      builder.a.add(this.f0);
      builder.b.add(this.g0);
      builder.a.add(this.h0);
      this.i0 = builder.a();
      this.j0 = yw1.a(new a50(this.i0));
      builder = ex1.a(0, 1);
      builder.b.add(parent.Y1);
      this.k0 = builder.a();
      this.l0 = yw1.a(new y80(this.k0));
      this.m0 = yw1.a(new s10(this.z, (hx1)ob1.a));
      builder = ex1.a(1, 0);
      builder.a.add(this.m0);
      this.n0 = builder.a();
      this.o0 = yw1.a(new y50(this.n0));
      builder = ex1.a(0, 1);
      builder.b.add(parent.Z1);
      this.p0 = builder.a();
      this.q0 = new m30(this.p0);
      this.r0 = yw1.a(new q10(this.z, (hx1)ob1.a));
      builder = ex1.a(1, 0);
      builder.a.add(this.r0);
      this.s0 = builder.a();
      this.t0 = yw1.a(new p30(this.q0, this.s0, (hx1)ob1.a));
      this.u0 = yw1.a(new ma0(this.u));
      this.v0 = new r90(this.u0);
      builder = ex1.a(0, 1);
      builder.b.add(this.v0);
      this.w0 = builder.a();
      this.x0 = yw1.a(new b80(this.w0));
      this.y0 = yw1.a(new w90(this.j0, this.x0));
      this.z0 = yw1.a(new vg0(this.P, this.g));
      this.A0 = new o90(d, this.z0);
      builder = ex1.a(1, 0);
      builder.a.add(this.A0);
      this.B0 = builder.a();
      this.C0 = yw1.a(new s80(this.B0));
      this.D0 = yw1.a(new xw(this.o, (hx1)ob1.a, this.k));
      builder = ex1.a(0, 2);
      builder.b.add(parent.d2);
      builder.b.add(this.D0);
      this.E0 = builder.a();
      this.F0 = yw1.a(new f80(parent.P, this.E0, this.g));
      this.G0 = yw1.a(v20.a(this.f, parent.P, parent.f2.l, this.g, parent.f2.W));
      this.H0 = yw1.a(new o10(this.e_4, parent.P, this.G0));
      this.I0 = new u90(d, parent.f2.d);
      builder = ex1.a(1, 1);
      builder.b.add(parent.e2);
      builder.a.add(this.I0);
      this.J0 = builder.a();
      this.K0 = yw1.a(new r50(this.J0));
      // L0, which e returns, draws on thirteen providers from this graph, from the parent (c2 and
      // W1) and from parent.f2. S, P, j0 and o are shared with M0.
      this.L0 = yw1.a(zh0.a(this.S, this.P, parent.c2, this.j0, parent.W1, parent.f2.d, this.F0, this.o, this.H0, this.u, this.G0, parent.f2.z, this.K0));
      this.M0 = yw1.a(new jt0(this.S, this.H, this.P, this.d0, this.t0, parent.W1, this.l0, this.j0, this.C0, this.o0));
   }

   @Override
   public final ou0 c() {
      // Each call creates a new ou0 from nine get calls, evaluated in argument order, with the
      // parent's W1 in fifth place. d builds hu0 from the same nine values in the same order.
      return new ou0(this.S.get(), this.H.get(), this.P.get(), this.d0.get(), this.N0.W1.get(), this.j0.get(), this.l0.get(), this.o0.get(), this.t0.get());
   }

   @Override
   public final hu0 d() {
      return new hu0(this.S.get(), this.H.get(), this.P.get(), this.d0.get(), this.N0.W1.get(), this.j0.get(), this.l0.get(), this.o0.get(), this.t0.get());
   }

   @Override
   public final yg0 f() {
      // uz receives fresh objects from the static helpers p00.a and n00.a over module c, not from
      // the v and g fields. It also gets parent.h.k and a u20 built from two more k00 helpers.
      uz dependencies = new uz(p00.a(this.c), n00.a(this.c), this.u.get(), this.d0.get(), this.N0.h.k, new u20(n00.a(this.c), m00.a(this.c)));
      Context context = this.N0.P.get();
      // The zg0 module d is read as h90 here. Its b and a fields become the third and fourth yg0
      // arguments, and a is first checked through b_2.a with the non-null @Provides message.
      h90 module = this.d;
      pq moduleB = module.b;
      ga0 moduleA = module.a;
      b_2.a(moduleA, "Cannot return null from a non-@Nullable @Provides method");
      // The single listener pairs M's value with em.f. The pair is checked the same way, then
      // passed to wf1.a and wrapped in r70.
      e80 listenerPair = new e80<>(this.M.get(), em.f);
      b_2.a(listenerPair, "Cannot return null from a non-@Nullable @Provides method");
      r70 listeners = new r70(wf1.a(listenerPair));
      // n00.a(this.c) is called a second time here, so yg0 and uz each get their own result.
      return new yg0(dependencies, context, moduleB, moduleA, listeners, this.t0.get(), this.N0.c2.get(), this.e0.get(), n00.a(this.c), this.N0.f2.a0.get());
   }

   @Override
   public final u30 a() {
      return this.u.get();
   }

   @Override
   public final r30 b() {
      return this.H.get();
   }

   @Override
   public final mh0 e() {
      return this.L0.get();
   }

   @Override
   public final p80 g() {
      return this.C0.get();
   }
}
