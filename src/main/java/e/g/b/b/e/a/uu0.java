/*
 * Runs as a wb1 task: run hands the stored n to the a field inside vu0, and any RemoteException
 * propagates to the caller.
 */
package e.g.b.b.e.a;

import android.os.RemoteException;

public final class uu0 implements wb1 {
   public final n b;
   public final vu0 a;

   public uu0(vu0 a, n b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final void run() throws RemoteException {
      this.a.a.a(this.b);
   }
}
