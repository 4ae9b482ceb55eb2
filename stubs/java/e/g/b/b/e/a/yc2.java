// Part of the plain ad-SDK stand-in: wraps the ad listener.
package e.g.b.b.e.a;

public final class yc2 {
    public final e.g.b.b.a.b_2 a;

    public yc2(e.g.b.b.a.b_2 a) {
        this.a = a;
    }
}
