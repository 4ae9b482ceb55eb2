// Part of the plain ad-SDK stand-in: a native ad and its loaded listener (no ad ever loads).
package e.g.b.b.a.q;

public abstract class j {
    public interface a {
        void a(j nativeAd);
    }
}
