/*
 * Wires a graph of provider objects in the constructor and hands out built objects through the
 * overriding methods. Each provider is made from the outer component N0, the module objects passed
 * in, and providers built earlier, so construction order follows dependencies. ex1 merges groups
 * of single and set-valued providers into set providers that feed aggregate providers such as u,
 * A, D, O, S and V. The methods c, d and e call get on those providers and add a filter that f
 * rebuilds on every call. The constructor must finish before any method runs, since every method
 * reads its fields.
 */
package e.g.b.b.e.a;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class lu extends vx
{

    /**
     * Outer component whose provider fields supply shared dependencies, such as the Context
     * provider R and those reached through r2.
     */
    public final iu N0;

    /**
     * Module object created here and passed as the first argument to the i, X and Z factories.
     */
    public final n10 a = new n10();

    public final fi0 b = new fi0();

    /**
     * Holder whose fields a to d are read directly in e(), and whose a method turns the set built
     * in f() into the returned l40.
     */
    public final ay c;

    /**
     * Source for the g, v and s0 providers; e() and f() also read it directly through the static
     * n00.a, p00.a and m00.a calls.
     */
    public final k00 d;

    public final l10 e_4;

    public final w20 f;

    /**
     * Provider built from d and cast to n00 in the constructor; many later factories take it.
     */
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

    public hx1<Set<e80<z20>>> z;

    public hx1<a40> A;

    public hx1<e80<uc2>> B;

    public hx1<Set<e80<uc2>>> C;

    public hx1<y20> D;

    public hx1<kz> E;

    public hx1<e80<s30>> F;

    public hx1<ak0> G;

    public hx1<e80<s30>> H;

    public hx1<Set<e80<f50>>> I;

    public hx1<e50> J;

    public hx1<e80<s30>> K;

    public hx1<e80<s30>> L;

    public hx1<Set<e80<s30>>> M;

    public hx1<Set<e80<s30>>> N;

    public hx1<r30> O;

    public hx1<n80> P;

    public hx1<e80<j80>> Q;

    public hx1<Set<e80<j80>>> R;

    public hx1<i80> S;

    public hx1<e80<u40>> T;

    public hx1<Set<e80<u40>>> U;

    public hx1<t40> V;

    public hx1<mz> W;

    public hx1<e80<p40>> X;

    public hx1<o00> Y;

    public hx1<e80<e.g.b.b.a.u.a.o>> Z;

    public hx1<Set<e80<e.g.b.b.a.u.a.o>>> a0;

    public hx1<x40> b0;

    public hx1<Set<e80<e.g.b.b.a.n.a>>> c0;

    public hx1<t80> d0;

    public hx1<e80<x50>> e0;

    public hx1<Set<e80<x50>>> f0;

    public hx1<t50> g0;

    public hx1<Set<e80<o30>>> h0;

    public hx1<l30> i0;

    public hx1<e80<e30>> j0;

    public hx1<Set<e80<e30>>> k0;

    public hx1<h30> l0;

    public hx1<Set<e80<p40>>> m0;

    public hx1<e80<p40>> n0;

    public hx1<e80<p40>> o0;

    public hx1<e80<p40>> p0;

    public hx1<Set<e80<p40>>> q0;

    public hx1<l40> r0;

    public hx1<String> s0;

    public hx1<u20> t0;

    public hx1<uz> u0;

    public hx1<i81> v0;

    public hx1<sz> w0;

    public hx1<rv0> x0;

    public hx1 y0;

    public hx1<wx> z0;

    public hx1<Set<e80<v72>>> A0;

    public hx1<ih> B0;

    public hx1<qz> C0;

    public hx1<e80<v72>> D0;

    public hx1<Set<e80<v72>>> E0;

    public hx1<Set<e80<v72>>> F0;

    public hx1<d80> G0;

    public hx1<gh> H0;

    public hx1<e.g.b.b.a.u.d_2> I0;

    public hx1<e80<u50>> J0;

    public hx1<Set<e80<u50>>> K0;

    public hx1<p50> L0;

    public hx1<mh0> M0;

    /**
     * Builds every provider field in dependency order. A field read before its assignment is
     * passed as null, so any new provider must come after the ones it takes.
     */
    public lu(iu component, k00 appModule, ay moduleHolder, wt builder) {
        super();
        N0 = component;
        this.c = moduleHolder;
        this.d = appModule;
        e_4 = new l10();
        f = new w20();
        // Assigning inside the cast leaves the field and a typed local pointing at the same
        // object; the same pattern recurs below.
        n00 configProvider = (n00) (this.g = new n00(appModule));
        this.h = yw1.a(new f20(N0.R, configProvider, N0.r2.U));
        this.i = yw1.a(new u10(this.a, this.h));
        this.j = yw1.a(new vw(N0.r2.V));
        this.k = yw1.a(new ex(this.g));
        this.l = yw1.a(new ww(this.g, N0.r2.l, this.k, xy.a));
        this.m = yw1.a(new nw(N0.m, this.l));
        this.n = yw1.a(new uw(this.l, this.j, (hx1) mb1.a));
        this.o = yw1.a(rw.a(this.j, this.m, N0.r2.d, this.n, N0.r2.h));
        this.p = yw1.a(new yw(this.o, (hx1) ob1.a, this.k));
        qy moduleProvider = (qy) (this.q = new qy(moduleHolder));
        ci0 holderProvider = (ci0) (r = new ci0(moduleProvider));
        this.s = new ei0(b, holderProvider);

        // Set bindings: field "a" collects single contributions, field "b" collects whole sets.
        gx1 setBuilder = ex1.a(2, 3);
        // The two arguments of ex1.a match the adds that follow: here 2 go to a (i, s) and 3 go to
        // b (F1, G1, p). Keep them in step when a contribution is added or removed.
        setBuilder.b.add(N0.F1);
        setBuilder.b.add(N0.G1);
        setBuilder.a.add(this.i);
        setBuilder.b.add(this.p);
        setBuilder.a.add(this.s);
        // t holds the merged set provider, and u is built from it; a() returns u's value.
        ex1 providerSet = (ex1) (this.t = setBuilder.a());
        u = yw1.a(new b40(providerSet));
        v = new p00(appModule);
        ey viewProvider = (ey) (this.w = new ey(moduleHolder));
        this.x = yw1.a(iw.a(N0.m, v, this.g, N0.e1, viewProvider, N0.r2.z));
        // x feeds y, B, L and p0, so its value is contributed to the z, C, N and q0 sets.
        this.y = new h10(this.x, (hx1) ob1.a);

        setBuilder = ex1.a(2, 2);
        setBuilder.a.add(N0.H1);
        setBuilder.b.add(N0.I1);
        setBuilder.b.add(N0.J1);
        setBuilder.a.add(this.y);
        providerSet = (ex1) (z = setBuilder.a());
        A = yw1.a(new k40(providerSet));
        B = new i10(this.x, (hx1) ob1.a);

        setBuilder = ex1.a(3, 2);
        setBuilder.a.add(N0.K1);
        setBuilder.a.add(N0.L1);
        setBuilder.b.add(N0.M1);
        setBuilder.b.add(N0.N1);
        setBuilder.a.add(B);
        providerSet = (ex1) (C = setBuilder.a());
        D = yw1.a(new a30(providerSet));
        E = yw1.a(new jz(N0.m, this.q, this.g, N0.r2.l));
        F = new ky(moduleHolder, E);
        G = yw1.a(zj0.a(N0.m, N0.r2.R, N0.r2.S, v, this.g));
        H = yw1.a(new r10(G, (hx1) ob1.a));

        setBuilder = ex1.a(0, 1);
        setBuilder.b.add(N0.S1);
        providerSet = (ex1) (I = setBuilder.a());
        J = yw1.a(new g50(providerSet, this.g));
        K = new q00(J, (hx1) ob1.a);
        L = new k10(this.x, (hx1) ob1.a);
        M = yw1.a(new tw(this.o, (hx1) ob1.a, this.k));

        // Six single providers (O1, P1, F, H, K, L) and three sets (Q1, R1, M) are merged into N,
        // which O takes; b() returns O's value.
        setBuilder = ex1.a(6, 3);
        setBuilder.a.add(N0.O1);
        setBuilder.a.add(N0.P1);
        setBuilder.b.add(N0.Q1);
        setBuilder.b.add(N0.R1);
        setBuilder.a.add(F);
        setBuilder.a.add(H);
        setBuilder.a.add(K);
        setBuilder.a.add(L);
        setBuilder.b.add(M);
        providerSet = (ex1) (N = setBuilder.a());
        O = yw1.a(new t30(providerSet));
        P = yw1.a(new m80(this.g, N0.e1));
        Q = new f10(P, (hx1) ob1.a);

        setBuilder = ex1.a(1, 1);
        setBuilder.b.add(N0.T1);
        setBuilder.a.add(Q);
        providerSet = (ex1) (R = setBuilder.a());
        S = yw1.a(new k80(providerSet));
        T = new t00(J, (hx1) ob1.a);

        setBuilder = ex1.a(1, 1);
        setBuilder.b.add(N0.Y1);
        setBuilder.a.add(T);
        providerSet = (ex1) (U = setBuilder.a());
        V = yw1.a(new v40(providerSet));
        // W takes both O and V, so the groups that build them must come first.
        W = yw1.a(new lz(this.g, O, V));
        X = yw1.a(new t10(this.a, this.h));
        Y = yw1.a(new r00(A));
        Z = new p10(this.a, Y);

        setBuilder = ex1.a(1, 1);
        setBuilder.b.add(N0.d2);
        setBuilder.a.add(Z);
        providerSet = (ex1) (a0 = setBuilder.a());
        this.b0 = yw1.a(new a50(providerSet));

        setBuilder = ex1.a(0, 1);
        setBuilder.b.add(N0.e2);
        providerSet = (ex1) (c0 = setBuilder.a());
        d0 = yw1.a(new y80(providerSet));
        this.e0 = yw1.a(new s10(G, (hx1) ob1.a));

        // ex1.a(1, 0) means one single provider (e0) and no set contributions.
        setBuilder = ex1.a(1, 0);
        setBuilder.a.add(this.e0);
        providerSet = (ex1) (f0 = setBuilder.a());
        g0 = yw1.a(new y50(providerSet));

        setBuilder = ex1.a(0, 1);
        setBuilder.b.add(N0.f2);
        providerSet = (ex1) (h0 = setBuilder.a());
        this.i0 = new m30(providerSet);
        this.j0 = yw1.a(new q10(G, (hx1) ob1.a));

        setBuilder = ex1.a(1, 0);
        setBuilder.a.add(this.j0);
        providerSet = (ex1) (k0 = setBuilder.a());
        l0 = yw1.a(new p30(this.i0, providerSet, (hx1) ob1.a));
        // m0, n0, o0 and p0 are built here because the q0 group below takes them.
        this.m0 = new ly(moduleHolder, W);
        this.n0 = new ny(moduleHolder, E);
        this.o0 = new iy(moduleHolder, N0.R, N0.r2.l, this.g, N0.W);
        this.p0 = new j10(this.x, (hx1) ob1.a);

        // Eight single adds (U1, V1, W1, X1, n0, o0, X, p0) and four set adds (h2, i2, j2, m0)
        // match ex1.a(8, 4).
        setBuilder = ex1.a(8, 4);
        setBuilder.a.add(N0.U1);
        setBuilder.a.add(N0.V1);
        setBuilder.a.add(N0.W1);
        setBuilder.b.add(N0.h2);
        setBuilder.b.add(N0.i2);
        setBuilder.b.add(N0.j2);
        setBuilder.a.add(N0.X1);
        setBuilder.b.add(this.m0);
        setBuilder.a.add(this.n0);
        setBuilder.a.add(this.o0);
        setBuilder.a.add(X);
        setBuilder.a.add(this.p0);
        providerSet = (ex1) (q0 = setBuilder.a());
        // r0, typed as an l40 provider, is built from moduleHolder and the q0 set; u0 takes it
        // next.
        r0 = new fy(moduleHolder, providerSet);
        m00 stringProvider = (m00) (s0 = new m00(appModule));
        t20 composedProvider = (t20) (t0 = new t20(this.g, stringProvider));
        this.u0 = m10.a(v, this.g, u, r0, N0.k2, composedProvider);
        this.v0 = new hy(moduleHolder);
        this.w0 = new gy(moduleHolder);
        // by needs x0, while x0's target needs z0, which wraps the by instance. So x0 starts empty
        // here and gets its target only once z0 exists.
        vw1 delegateProvider = (vw1) (this.x0 = new vw1<>());
        by viewFactory = (by) (y0 = new by(this.u0, N0.R, this.v0, this.w, this.q, this.w0, N0.l2, S, delegateProvider, N0.r2.d));
        jy viewFactoryProvider = (jy) (z0 = new jy(moduleHolder, viewFactory));
        // This closes the loop between y0 and x0 by giving x0 its target after z0 has been built.
        vw1.a(this.x0, new uv0(N0.R, N0.g2, N0.W, viewFactoryProvider));
        A0 = new my(moduleHolder, W);
        py contextBoundProvider = (py) (B0 = new py(moduleHolder, N0.m, N0.W));
        C0 = yw1.a(new pz(contextBoundProvider));
        D0 = new oy(moduleHolder, C0, (hx1) ob1.a);
        E0 = yw1.a(new xw(this.o, (hx1) ob1.a, this.k));

        setBuilder = ex1.a(1, 3);
        setBuilder.b.add(N0.p2);
        setBuilder.b.add(A0);
        setBuilder.a.add(D0);
        setBuilder.b.add(E0);
        providerSet = (ex1) (F0 = setBuilder.a());
        // G0 combines the Context provider, the merged F0 set and g.
        G0 = yw1.a(new f80(N0.R, providerSet, this.g));
        H0 = yw1.a(v20.a(f, N0.R, N0.r2.l, this.g, N0.r2.W));
        I0 = yw1.a(new o10(e_4, N0.R, H0));
        J0 = new ry(moduleHolder, N0.j1);

        setBuilder = ex1.a(1, 1);
        setBuilder.b.add(N0.q2);
        setBuilder.a.add(J0);
        providerSet = (ex1) (K0 = setBuilder.a());
        L0 = yw1.a(new r50(providerSet));
        // M0 takes D, A, b0, G0, o, I0, u, H0 and L0, so it has to stay after all of them.
        M0 = yw1.a(zh0.a(D, A, N0.o2, this.b0, N0.c2, N0.r2.d, G0, this.o, I0, u, H0, N0.r2.z, L0));
    }

    /**
     * Gets the current value of nine sources, one of them a fresh filter from f(), and passes them
     * to ou0.
     */
    @Override
    public final ou0 c() {
        return new ou0(D.get(), O.get(), A.get(), f(), N0.c2.get(), b0.get(), d0.get(), g0.get(), l0.get());
    }

    /**
     * Same argument list as c(), but the values go to hu0; each call builds its own filter through
     * f().
     */
    @Override
    public final hu0 d() {
        return new hu0(D.get(), O.get(), A.get(), f(), N0.c2.get(), b0.get(), d0.get(), g0.get(), l0.get());
    }

    /**
     * Builds the result by calling by.a directly with a fresh uz (which includes a new f()
     * filter), objects held on c, the current S value and x0.
     */
    @Override
    public final wx e() {
        uz storageHolder = new uz(p00.a(this.d), n00.a(this.d), u.get(), f(), N0.i.k, new u20(n00.a(this.d), m00.a(this.d)));
        Context context = N0.R.get();
        i81 eventTrackerFunction = this.c.c;
        b_2.a(eventTrackerFunction, "Cannot return null from a non-@Nullable @Provides method");
        View preloadedHolder = this.c.b;
        b_2.a(preloadedHolder, "Cannot return null from a non-@Nullable @Provides method");
        pq userLifecycleTracker = this.c.d;
        sz widgetLifecycleTracker = this.c.a;
        b_2.a(widgetLifecycleTracker, "Cannot return null from a non-@Nullable @Provides method");
        yx bridge = by.a(storageHolder, context, eventTrackerFunction, preloadedHolder, userLifecycleTracker, widgetLifecycleTracker, ua0.a(N0.j), S.get(), yw1.b(x0), N0.r2.d.get());
        b_2.a(bridge, "Cannot return null from a non-@Nullable @Provides method");
        return bridge;
    }

    /**
     * The hint 12 given to wf1.d equals the twelve builder2.a calls that follow, which mix single
     * e80 entries and whole sets. Keep the two in step when a contribution changes.
     */
    public final l40 f() {
        vf1 builder2 = wf1.d(12);
        builder2.a(N0.U1.get());
        builder2.a(N0.V1.get());
        builder2.a(N0.W1.get());
        // bl0.a forms one set from the z provider's value and lb1.a(), and that set goes through
        // the same non-null check as the other contributions.
        Set corsInterceptor2 = bl0.a((kl0) N0.z.get(), lb1.a());
        b_2.a(corsInterceptor2, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(corsInterceptor2);
        Set<e80<p40>> requestWebConfigurator = N0.i.e;
        b_2.a(requestWebConfigurator, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(requestWebConfigurator);
        o60 moduleConfig = N0.i;
        // An empty set is still added, which keeps the number of contributions at twelve.
        Set emptyInterceptors = Collections.emptySet();
        b_2.a(emptyInterceptors, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(emptyInterceptors);
        builder2.a(N0.X1.get());
        mz shared = W.get();
        // W's value is wrapped as a one-element set, while E's value below is added as a single
        // e80 entry.
        Set of = Collections.singleton(new e80<>(shared, em.f));
        b_2.a(of, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(of);
        kz banner = E.get();
        e80 purpose = new e80<>(banner, em.e_4);
        b_2.a(purpose, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(purpose);
        Context context2 = N0.R.get();
        bm fingerprint = nt.a(N0.r2.c);
        j81 configManager = n00.a(d);
        a91 context3 = s20.a(N0.c);
        // Builds a dy from the Context, a fingerprint, the config and the a91 value, then pairs it
        // with em.f, as the W entry above is paired.
        e80 context4 = new e80<>(new dy(context2, fingerprint, configManager, context3), em.f);
        b_2.a(context4, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(context4);
        builder2.a(X.get());
        fw metadataGenerator = x.get();
        wh1 interceptor = lb1.a();
        e80 adapterInterceptor = new e80<>(metadataGenerator, interceptor);
        b_2.a(adapterInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        builder2.a(adapterInterceptor);
        // c.a turns all twelve collected contributions into the returned filter.
        l40 requestFilter = this.c.a(builder2.a());
        b_2.a(requestFilter, "Cannot return null from a non-@Nullable @Provides method");
        return requestFilter;
    }

    /**
     * Returns u's value, built from the merged set t.
     */
    @Override
    public final u30 a() {
        return u.get();
    }

    /**
     * Returns O's value, built from the N set.
     */
    @Override
    public final r30 b() {
        return O.get();
    }
}
