/*
 * Factory that builds a new rv0 on each get, reading all four providers every time. rv0 receives
 * them in constructor order a, b, c, d, not in field order.
 */
package e.g.b.b.e.a;

import android.content.Context;

public final class uv0 implements ww1 {
   public final hx1<Context> a;
   public final hx1<a91> c;
   public final hx1<wx> d;
   public final hx1<zd2> b;

   public uv0(hx1<Context> a, hx1<zd2> b, hx1<a91> c, hx1<wx> d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public final Object get() {
      return new rv0(this.a.get(), this.b.get(), this.c.get(), this.d.get());
   }
}
