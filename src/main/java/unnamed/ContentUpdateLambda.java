/*
 * Wraps a ContentUpdate.update call as a two-argument function. invoke takes an ActionEvent and an
 * int, then forwards the stored name, state and scope together with the adjusted flags.
 */
package unnamed;

public final class ContentUpdateLambda extends BaseFunction0 implements Function2 {
   public final String name;
   public final ContentState state;
   public final ComposeKey scope;
   public final int flags;

   public ContentUpdateLambda(String name, ContentState state, ComposeKey scope, int flags) {
      super(2);
      this.name = name;
      this.state = state;
      this.scope = scope;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ActionEvent event = (ActionEvent)first;
      ((Number)second).intValue();
      // Bit 0 is set before the flags are spread. For example, flags 4 become 5.
      int spreadFlags = UnitDensity.spreadBits(this.flags | 1);
      ContentUpdate.update(this.name, this.state, this.scope, event, spreadFlags);
      return Unit.INSTANCE;
   }
}
