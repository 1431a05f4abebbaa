/*
 * A two-argument callback that renders the stored text and modifier for the given action event
 * with an update flag of 1, then returns the unit value.
 */
package unnamed;

public final class LogAction implements BinaryFunction {
   public final String text;
   public final Modifier2 modifier;

   public LogAction(int flags, Modifier2 modifier, String text) {
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object event, Object changed) {
      ActionEvent actionEvent = (ActionEvent) event;
      LogActionViews.render(ChangedFlags.update(1), actionEvent, this.modifier, this.text);
      return UnitValue.INSTANCE;
   }
}
