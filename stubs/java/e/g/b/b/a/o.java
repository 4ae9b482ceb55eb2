// Part of the plain ad-SDK stand-in: video options and their builder (a: start muted).
package e.g.b.b.a;

public class o {
    public static class a {
        public boolean a = true;

        public o a() {
            return new o();
        }
    }
}
