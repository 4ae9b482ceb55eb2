/*
 * Casts the result to ks1 and returns its a(4, null, null).
 */
package e.g.b.b.e.a;

public final class au1 implements bu1 {
    @Override
    public Object a(Object result) {
        return ((ks1) result).a(4, null, null);
    }
}
