/*
 * Factory for hw. get takes only the c part of the r72 from a, adds the y8 from b and the executor
 * from c, and passes the new hw through the b_2.a non-null @Provides check before returning it.
 */
package e.g.b.b.e.a;

import java.util.concurrent.Executor;

public final class uw implements ww1 {
   public final hx1<Executor> c;
   public final hx1<r72> a;
   public final hx1<y8> b;

   public uw(hx1<r72> a, hx1<y8> b, hx1<Executor> c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   @Override
   public final Object get() {
      r72 holder = this.a.get();
      y8 dependency = this.b.get();
      hw handler = new hw(holder.c, dependency, this.c.get());
      b_2.a(handler, "Cannot return null from a non-@Nullable @Provides method");
      return handler;
   }
}
