// Part of the plain ad-SDK stand-in: native-ad options and their builder (e: video options).
package e.g.b.b.a.q;

import e.g.b.b.a.o;

public class c_2 {
    public static class a {
        public o e;

        public c_2 a() {
            return new c_2();
        }
    }
}
