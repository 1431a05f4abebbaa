/*
 * Two-argument function that runs the stored block through TimedRunner.runTimed. It passes the
 * stored timeout, the incoming event and flags from spreadBits(1).
 */
package unnamed;

public final class TimedRunLambda implements Function2 {
   public final long timeoutMillis;
   public final Function2 block;

   public TimedRunLambda(long timeoutMillis, Function2 block, int flags) {
      this.timeoutMillis = timeoutMillis;
      this.block = block;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ((Integer)second).getClass();
      ActionEvent event = (ActionEvent)first;
      int spreadFlags = UnitDensity.spreadBits(1);
      TimedRunner.runTimed(this.timeoutMillis, this.block, event, spreadFlags);
      return Unit.INSTANCE;
   }
}
