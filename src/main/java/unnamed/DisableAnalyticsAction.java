/*
 * Semantics block that applies SemanticsUtils defaults to the receiver and then sets
 * AccessibilityKeys.PROPERTY_KEY to true.
 */
package unnamed;

public final class DisableAnalyticsAction implements Function1 {
   @Override
   public final Object invoke(Object receiverArg) {
      PropertyReceiver receiver = (PropertyReceiver) receiverArg;
      // Throws a NullPointerException at once if the receiver is null.
      receiver.getClass();
      SemanticsUtils.applyDefaults(receiver);
      PropertyReference<Object>[] properties = SemanticsProperties.PROPERTIES;
      SemanticsKey key = AccessibilityKeys.PROPERTY_KEY;
      PropertyReference<Object> property = SemanticsProperties.PROPERTIES[0];
      receiver.set(key, Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
