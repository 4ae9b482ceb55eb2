// Part of the plain ad-SDK stand-in: an ad request (d: test device ids) and its builder.
package e.g.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public final Set<String> d = new HashSet<>();

    public static class a {
        public final d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}
