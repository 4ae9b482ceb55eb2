// Part of the plain ad-SDK stand-in: the SDK's internal types that its first-commit classes in this
// package name, each in the plainest form that compiles. Nothing here loads an ad or opens a connection.
package e.g.b.b.e.a;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

interface ww1<T> extends hx1<T> {
    default T get() {
        return null;
    }
}

final class yw1 {
    static hx1 a(hx1 provider) {
        return provider;
    }

    static Object b(hx1 provider) {
        return provider;
    }
}

final class vw1<T> implements ww1<T> {
    hx1<T> a;

    public T get() {
        return a.get();
    }

    static void a(hx1 delegate, hx1 target) {
        ((vw1) delegate).a = target;
    }
}

final class ex1 implements ww1 {
    static gx1 a(int singles, int sets) {
        return new gx1();
    }
}

final class gx1 {
    final List a = new ArrayList();
    final List b = new ArrayList();

    ex1 a() {
        return new ex1();
    }
}

final class e80<T> {
    e80(Object... a) {
    }
}

final class oh2<T> {
    final T a;

    oh2(T a) {
        this.a = a;
    }
}

final class bi2 {
    static final oh2<Boolean> t2 = new oh2<>(false);

    <T> T a(oh2<T> flag) {
        return flag.a;
    }
}

final class em {
    static Object e_4;
    static Object f;
}

final class tu1 {
    static final Iterator<Object> a = Collections.emptyIterator();
}

final class vf1 {
    vf1 a(Object o) {
        return this;
    }

    Set a() {
        return null;
    }
}

final class wf1 {
    static vf1 d(int size) {
        return new vf1();
    }

    static Set a(Object o) {
        return Collections.singleton(o);
    }
}

final class lb1 { static wh1 a() { return null; } }
final class bl0 { static Set a(kl0 k, wh1 w) { return null; } }
final class s20 { static a91 a(Object o) { return null; } }
final class nt { static bm a(Object o) { return null; } }
final class ua0 { static Object a(Object o) { return null; } }
final class n00 implements ww1 { n00(k00 module) { } static j81 a(k00 module) { return null; } }
final class p00 implements ww1 { p00(k00 module) { } static Object a(k00 module) { return null; } }
final class m00 implements ww1 { m00(k00 module) { } static Object a(k00 module) { return null; } }
final class by implements ww1 { by(Object... a) { } static yx a(Object... a) { return null; } }

class wx {
}

final class yx extends wx {
}

final class Root {
    hx1 R, S, U, V, W, a0, c, d, h, l, v, z;
}

final class o60 {
    Set<e80<p40>> e;
    Object k;
}

final class yt {
    hx1 E, F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, R1, S1, T1, U1, V1, W1, X1, Y1, Z1, a2, d1, e2, f2, g2,
            h2, i2, l, m0, o, v;
    Root n2;
}

final class iu {
    hx1 F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, R1, S1, T1, U1, V1, W, W1, X1, Y1, c, c2, d2, e1, e2, f2, g2,
            h2, i2, j, j1, j2, k2, l2, m, o2, p2, q2, z;
    hx1<Context> R;
    o60 i;
    Root r2;
}

final class ru {
    hx1 B1, C1, D1, E1, F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, R1, S1, U, W1, X1, Y1, Z1, a1, c2, d2, e2, k,
            v1, w1, x1, y1, z1;
    hx1<Context> P;
    o60 h;
    Root f2;
}

abstract class gc0 {
    public abstract u30 a();

    public abstract r30 b();

    public abstract ou0 c();

    public abstract hu0 d();

    public abstract ub0 e();
}

abstract class vx {
    public abstract u30 a();

    public abstract r30 b();

    public abstract ou0 c();

    public abstract hu0 d();

    public abstract wx e();
}

abstract class ah0 {
    public abstract u30 a();

    public abstract r30 b();

    public abstract ou0 c();

    public abstract hu0 d();

    public abstract mh0 e();

    public abstract yg0 f();

    public abstract p80 g();
}

abstract class bg {
    public abstract void a(e.g.b.b.c.a wrapper, hg callback);

    public abstract void h(e.g.b.b.c.a wrapper);

    public abstract void r(e.g.b.b.c.a wrapper);

    public abstract void B(e.g.b.b.c.a wrapper);

    public abstract void p(e.g.b.b.c.a wrapper);

    public abstract void y(e.g.b.b.c.a wrapper) throws RemoteException;

    public abstract void I(e.g.b.b.c.a wrapper);

    public abstract void L(e.g.b.b.c.a wrapper);

    public abstract void j(e.g.b.b.c.a wrapper);

    public abstract void b(e.g.b.b.c.a wrapper, int i);

    public abstract void c(e.g.b.b.c.a wrapper, int i);

    public abstract void d(Bundle bundle);
}

final class ay {
    sz a;
    View b;
    i81 c;
    pq d;

    l40 a(Set set) {
        return null;
    }
}

class h90 {
    ga0 a;
    pq b;
}

final class zg0 extends h90 {
}

final class r72 {
    Object c;
}

interface lm {
    void a(yp0 entry);
}

interface uc2 {
    void m();
}

interface z20 {
    void D();

    void U();
}

final class y20 {
    void a(Consumer<uc2> call) {
    }
}

final class a40 {
    void a(Consumer<z20> call) {
    }
}

final class x40 {
    void p() {
    }

    void C() {
    }
}

final class p80 {
    void a(r80 r) {
    }

    void j() {
    }
}

final class w81 {
    B b;

    static final class B {
        List<s81> c;
    }
}

final class s81 {
    String a;
    Object b;
}

interface xv {
    void a(Object o);
}

interface ch1 {
    xh1 a(Object input) throws Exception;
}

interface bu1 {
    Object a(Object o);
}

interface ks1 {
    Object a(int what, Object b, Object c);
}

interface wb1 {
    void run() throws RemoteException;
}

final class vu0 {
    L a;

    interface L {
        void a(n n);
    }
}

interface gr1 {
    boolean hasNext();

    byte nextByte();
}

abstract class cr1 implements gr1 {
}

abstract class jr1 {
    abstract gr1 iterator();
}

final class nu1 {
    nu1(ju1 a, Object b) {
    }

    boolean hasNext() {
        return false;
    }

    Object next() {
        return null;
    }
}

// Providers: each hands out nothing.
final class a30 implements ww1 { a30(Object... a) { } }
final class a50 implements ww1 { a50(Object... a) { } }
final class ae0 implements ww1 { ae0(Object... a) { } }
final class ax implements ww1 { ax(Object... a) { } }
final class b40 implements ww1 { b40(Object... a) { } }
final class b80 implements ww1 { b80(Object... a) { } }
final class be0 implements ww1 { be0(Object... a) { } }
final class bg0 implements ww1 { bg0(Object... a) { } }
final class ce0 implements ww1 { ce0(Object... a) { } }
final class ci0 implements ww1 { ci0(Object... a) { } }
final class dc0 implements ww1 { dc0(Object... a) { } }
final class de0 implements ww1 { de0(Object... a) { } }
final class dg0 implements ww1 { dg0(Object... a) { } }
final class ei0 implements ww1 { ei0(Object... a) { } }
final class ex implements ww1 { ex(Object... a) { } }
final class ey implements ww1 { ey(Object... a) { } }
final class f10 implements ww1 { f10(Object... a) { } }
final class f20 implements ww1 { f20(Object... a) { } }
final class f80 implements ww1 { f80(Object... a) { } }
final class fy implements ww1 { fy(Object... a) { } }
final class g50 implements ww1 { g50(Object... a) { } }
final class gy implements ww1 { gy(Object... a) { } }
final class h10 implements ww1 { h10(Object... a) { } }
final class hy implements ww1 { hy(Object... a) { } }
final class i10 implements ww1 { i10(Object... a) { } }
final class i90 implements ww1 { i90(Object... a) { } }
final class ia0 implements ww1 { ia0(Object... a) { } }
final class iy implements ww1 { iy(Object... a) { } }
final class j10 implements ww1 { j10(Object... a) { } }
final class jt0 implements ww1 { jt0(Object... a) { } }
final class jy implements ww1 { jy(Object... a) { } }
final class jz implements ww1 { jz(Object... a) { } }
final class k10 implements ww1 { k10(Object... a) { } }
final class k40 implements ww1 { k40(Object... a) { } }
final class k80 implements ww1 { k80(Object... a) { } }
final class ka0 implements ww1 { ka0(Object... a) { } }
final class ky implements ww1 { ky(Object... a) { } }
final class l90 implements ww1 { l90(Object... a) { } }
final class ly implements ww1 { ly(Object... a) { } }
final class lz implements ww1 { lz(Object... a) { } }
final class m30 implements ww1 { m30(Object... a) { } }
final class m40 implements ww1 { m40(Object... a) { } }
final class m80 implements ww1 { m80(Object... a) { } }
final class m90 implements ww1 { m90(Object... a) { } }
final class ma0 implements ww1 { ma0(Object... a) { } }
final class mc0 implements ww1 { mc0(Object... a) { } }
final class my implements ww1 { my(Object... a) { } }
final class nw implements ww1 { nw(Object... a) { } }
final class n90 implements ww1 { n90(Object... a) { } }
final class ny implements ww1 { ny(Object... a) { } }
final class o10 implements ww1 { o10(Object... a) { } }
final class o90 implements ww1 { o90(Object... a) { } }
final class oa0 implements ww1 { oa0(Object... a) { } }
final class oy implements ww1 { oy(Object... a) { } }
final class p10 implements ww1 { p10(Object... a) { } }
final class p30 implements ww1 { p30(Object... a) { } }
final class p90 implements ww1 { p90(Object... a) { } }
final class py implements ww1 { py(Object... a) { } }
final class pz implements ww1 { pz(Object... a) { } }
final class q00 implements ww1 { q00(Object... a) { } }
final class q10 implements ww1 { q10(Object... a) { } }
final class q90 implements ww1 { q90(Object... a) { } }
final class qy implements ww1 { qy(Object... a) { } }
final class r00 implements ww1 { r00(Object... a) { } }
final class r10 implements ww1 { r10(Object... a) { } }
final class r50 implements ww1 { r50(Object... a) { } }
final class r90 implements ww1 { r90(Object... a) { } }
final class ry implements ww1 { ry(Object... a) { } }
final class s10 implements ww1 { s10(Object... a) { } }
final class s80 implements ww1 { s80(Object... a) { } }
final class s90 implements ww1 { s90(Object... a) { } }
final class sf0 implements ww1 { sf0(Object... a) { } }
final class t00 implements ww1 { t00(Object... a) { } }
final class t10 implements ww1 { t10(Object... a) { } }
final class t20 implements ww1 { t20(Object... a) { } }
final class t30 implements ww1 { t30(Object... a) { } }
final class t90 implements ww1 { t90(Object... a) { } }
final class tc0 implements ww1 { tc0(Object... a) { } }
final class tg0 implements ww1 { tg0(Object... a) { } }
final class tw implements ww1 { tw(Object... a) { } }
final class u10 implements ww1 { u10(Object... a) { } }
final class u90 implements ww1 { u90(Object... a) { } }
final class uf0 implements ww1 { uf0(Object... a) { } }
final class v40 implements ww1 { v40(Object... a) { } }
final class v90 implements ww1 { v90(Object... a) { } }
final class vb0 implements ww1 { vb0(Object... a) { } }
final class vc0 implements ww1 { vc0(Object... a) { } }
final class vg0 implements ww1 { vg0(Object... a) { } }
final class vw implements ww1 { vw(Object... a) { } }
final class w90 implements ww1 { w90(Object... a) { } }
final class wc0 implements ww1 { wc0(Object... a) { } }
final class wf0 implements ww1 { wf0(Object... a) { } }
final class ww implements ww1 { ww(Object... a) { } }
final class xd0 implements ww1 { xd0(Object... a) { } }
final class xw implements ww1 { xw(Object... a) { } }
final class y50 implements ww1 { y50(Object... a) { } }
final class y80 implements ww1 { y80(Object... a) { } }
final class yc0 implements ww1 { yc0(Object... a) { } }
final class yd0 implements ww1 { yd0(Object... a) { } }
final class yw implements ww1 { yw(Object... a) { } }
final class zd0 implements ww1 { zd0(Object... a) { } }

final class ob1 implements ww1 { static final ob1 a = new ob1(); }
final class mb1 implements ww1 { static final mb1 a = new mb1(); }
final class uc0 implements ww1 { static final uc0 a = new uc0(); }
final class xy implements ww1 { static final xy a = new xy(); }
final class hh0 implements ww1 { static final hh0 a = new hh0(); }
final class fh0 implements ww1 { static final fh0 a = new fh0(); }

final class iw implements ww1 { static iw a(Object... a) { return new iw(); } }
final class rw implements ww1 { static rw a(Object... a) { return new rw(); } }
final class zj0 implements ww1 { static zj0 a(Object... a) { return new zj0(); } }
final class m10 implements ww1 { static m10 a(Object... a) { return new m10(); } }
final class gd0 implements ww1 { static gd0 a(Object... a) { return new gd0(); } }
final class bc0 implements ww1 { static bc0 a(Object... a) { return new bc0(); } }
final class zh0 implements ww1 { static zh0 a(Object... a) { return new zh0(); } }
final class v20 implements ww1 { static v20 a(Object... a) { return new v20(); } }

// Values built by the graphs.
final class n10 { n10(Object... a) { } }
final class fi0 { fi0(Object... a) { } }
final class l10 { l10(Object... a) { } }
final class w20 { w20(Object... a) { } }
final class ou0 { ou0(Object... a) { } }
final class hu0 { hu0(Object... a) { } }
final class yg0 { yg0(Object... a) { } }
final class uz { uz(Object... a) { } }
final class u20 { u20(Object... a) { } }
final class dy { dy(Object... a) { } }
final class r70 { r70(Object... a) { } }
final class rv0 { rv0(Object... a) { } }
final class hw { hw(Object... a) { } }
final class r80 { r80(Object... a) { } }
final class yp0 { yp0(Object... a) { } }

// Types that the graphs only name.
final class a80 { }
final class a91 { }
final class ac0 { }
final class ag0 { }
final class ak0 { }
final class bm { }
final class cd0 { }
final class d80 { }
final class da { }
final class di0 { }
final class e30 { }
final class e50 { }
final class f50 { }
final class fc0 { }
final class fw { }
final class ga0 { }
final class gh { }
final class h30 { }
final class hg { }
final class i80 { }
final class i81 { }
final class ih { }
final class iv { }
final class j80 { }
final class j81 { }
final class ja { }
final class ja0 { }
final class ju1 { }
final class k00 { }
final class ka { }
final class kc0 { }
final class kl0 { }
final class kt0 { }
final class kz { }
final class l30 { }
final class l40 { }
final class la0 { }
final class ld0 { }
final class mh0 { }
final class mz { }
final class n { }
final class n80 { }
final class na0 { }
final class o00 { }
final class oc0 { }
final class o30 { }
final class ow { }
final class p40 { }
final class p50 { }
final class pa0 { }
final class pq { }
final class qw { }
final class qz { }
final class r30 { }
final class rf0 { }
final class s30 { }
final class sb0 { }
final class sc0 { }
final class sz { }
final class t40 { }
final class t50 { }
final class t80 { }
final class u30 { }
final class u40 { }
final class u50 { }
final class ub0 { }
final class ud0 { }
final class ug0 { }
final class v30 { }
final class v72 { }
final class vf0 { }
final class wd0 { }
final class wg0 { }
final class wh1 { }
final class wt { }
final class x50 { }
final class x70 { }
final class x90 { }
final class xf0 { }
final class xv0 { }
final class y8 { }
final class yq1 { }
final class yu0 { }
final class z4 { }
final class zd2 { }
final class zf0 { }
