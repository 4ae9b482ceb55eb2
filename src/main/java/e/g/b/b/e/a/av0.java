/*
 * Provider returning the stored yu0 after a null check.
 */
package e.g.b.b.e.a;

public final class av0 implements ww1 {

    public final yu0 a;

    public av0(yu0 source) {
        this.a = source;
    }

    @Override
    public Object get() {
        yu0 tempSource = this.a;
        if (tempSource == null) {
            // A null source ends in a NullPointerException from throwing null.
            throw null;
        } else {
            b_2.a(tempSource, "Cannot return null from a non-@Nullable @Provides method");
            return tempSource;
        }
    }
}
