/*
 * Iterable that returns the shared tu1.a iterator on every call.
 */
package e.g.b.b.e.a;

import java.util.Iterator;

public final class uu1 implements Iterable<Object> {
   @Override
   public final Iterator<Object> iterator() {
      return tu1.a;
   }
}
