// Part of the plain ad-SDK stand-in: wraps the native-ad listener (no ad ever reaches it).
package e.g.b.b.e.a;

public final class u3 {
    public u3(e.g.b.b.a.q.j.a listener) {
    }
}
