// Part of the plain ad-SDK stand-in: the ad listener; a(int) is the load failure.
package e.g.b.b.a;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
