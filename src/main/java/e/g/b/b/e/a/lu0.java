package e.g.b.b.e.a;

public final class lu0 {
   public final lm b;
   public boolean a;

   // When the flag is on, the reported level is forced to 3.
   public final void a(int logLevel, String message) {
      oh2<Boolean> flag = bi2.t2;
      // The original level is still passed alongside finalLevel, so both values reach the sink.
      int finalLevel = xd2.j.f.a(flag).booleanValue() ? 3 : logLevel;
      this.b.a(new yp0(finalLevel, logLevel, message));
   }

   /**
    * a starts false and this class never sets it.
    */
   public lu0(lm logSink) {
      this.b = logSink;
      this.a = false;
   }
}
