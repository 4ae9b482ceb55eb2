/*
 * Forwards callbacks to four collaborators held in fields: x40 b, y20 c, a40 d and p80 e. The
 * wrapper argument is never read, and five overrides do nothing.
 */
package e.g.b.b.e.a;

import android.os.Bundle;
import android.os.RemoteException;

public final class au0 extends bg {

    public final x40 b;

    public final y20 c;

    public final a40 d;

    public final p80 e;

    public au0(x40 controller, y20 reporter, a40 observer, p80 listener) {
        this.b = controller;
        this.c = reporter;
        this.d = observer;
        this.e = listener;
    }

    @Override
    public void a(e.g.b.b.c.a wrapper, hg callback) {
        // The hg callback is wrapped in an r80 before it reaches the listener.
        this.e.a(new r80(callback));
    }

    @Override
    public void h(e.g.b.b.c.a wrapper) {
        // Passes the reporter a lambda that calls m() on its argument.
        this.c.a(z -> z.m());
    }

    @Override
    public void r(e.g.b.b.c.a wrapper) {
        this.b.p();
    }

    @Override
    public void B(e.g.b.b.c.a wrapper) {
        this.e.j();
    }

    @Override
    public void p(e.g.b.b.c.a wrapper) {
        // p and y both go through the observer, differing only in calling D() or U().
        this.d.a(p -> p.D());
    }

    @Override
    public void y(e.g.b.b.c.a wrapper) throws RemoteException {
        this.d.a(p -> p.U());
    }

    @Override
    public void I(e.g.b.b.c.a wrapper) {
        this.b.C();
    }

    @Override
    public void L(e.g.b.b.c.a wrapper) {
    }

    @Override
    public void j(e.g.b.b.c.a wrapper) {
    }

    @Override
    public void b(e.g.b.b.c.a wrapper, int i) {
    }

    @Override
    public void c(e.g.b.b.c.a wrapper, int i) {
    }

    @Override
    public void d(Bundle bundle) {
    }
}
