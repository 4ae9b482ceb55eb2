/*
 * Holds one shared iv instance, created once when lv is initialized.
 */
package e.g.b.b.e.a;

public final class lv {
   public static final iv a = new iv();
}
