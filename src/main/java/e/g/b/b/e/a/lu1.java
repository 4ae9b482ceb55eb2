/*
 * Chains byte iterators across segments: nu1 supplies each jr1 from d in turn, and c holds the one
 * being read.
 */
package e.g.b.b.e.a;

import java.util.NoSuchElementException;

// Walks the bytes of every segment in turn.
public final class lu1 extends cr1 {
   public final ju1 d;
   public final nu1 b;
   public gr1 c;

   public lu1(ju1 outerIterable) {
      super();
      this.d = outerIterable;
      this.b = new nu1(this.d, null);
      // Primes c with the first segment's iterator, or with null if d yields none.
      this.c = this.a();
   }

   public final gr1 a() {
      if (this.b.hasNext()) {
         return (gr1) ((jr1) this.b.next()).iterator();
      }
      return null;
   }

   @Override
   public final boolean hasNext() {
      return this.c != null;
   }

   @Override
   public final byte nextByte() {
      gr1 iter = this.c;
      if (iter == null) {
         throw new NoSuchElementException();
      }
      byte b = iter.nextByte();
      // Moves on right after the last byte, so hasNext only tests c for null.
      if (!this.c.hasNext()) {
         this.c = this.a();
      }
      return b;
   }
}
