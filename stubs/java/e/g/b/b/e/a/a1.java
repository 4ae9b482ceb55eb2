// Part of the plain ad-SDK stand-in: wraps the native-ad options.
package e.g.b.b.e.a;

public final class a1 {
    public a1(e.g.b.b.a.q.c_2 options) {
    }
}
