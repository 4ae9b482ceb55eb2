/*
 * Dispatches entries to named handlers. a casts the input to w81 and walks source.b.c; for each
 * s81 whose key is in the map, it passes entry.b to that xv. Keys without a handler are skipped,
 * and repeated keys call the handler again. The source is then passed to e_2.b.
 */
package e.g.b.b.e.a;

import java.util.Iterator;
import java.util.Map;

public final class uv implements ch1 {
   public Map<String, xv> a;

   public uv(Map<String, xv> a) {
      this.a = a;
   }

   @Override
   public final xh1 a(Object input) throws Exception {
      w81 source = (w81)input;
      Iterator iterator = source.b.c.iterator();

      while(iterator.hasNext()) {
         s81 entry = (s81)iterator.next();
         if (this.a.containsKey(entry.a)) {
            this.a.get(entry.a).a(entry.b);
         }
      }

      return e.g.b.a.p0.e_2.b(source);
   }
}
