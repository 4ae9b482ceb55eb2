// Part of the plain ad-SDK stand-in: a listener for ad events (none come).
package e.g.b.b.a.n;

public abstract class a {
    public abstract void a();
}
