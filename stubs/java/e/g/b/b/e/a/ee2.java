// Part of the plain ad-SDK stand-in: the ad-loader builder; it keeps only the ad listener.
package e.g.b.b.e.a;

import android.os.RemoteException;

public final class ee2 {
    public e.g.b.b.a.b_2 c;

    public void a(u3 listener) throws RemoteException {
    }

    public void a(a1 options) throws RemoteException {
    }

    public void b(yc2 listener) throws RemoteException {
        c = listener.a;
    }

    public ee2 x1() throws RemoteException {
        return this;
    }
}
