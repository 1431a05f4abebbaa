/*
 * Wraps a target as a one-argument function whose behaviour depends on kind; each call casts the
 * target and the argument for that kind and returns the unit value.
 */
package unnamed;

public final class ActionWrapper2 implements UnaryFunction {
   public final int kind;
   public final Object target;

   public ActionWrapper2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((EditCommandSink) target).send((TextEditCommand) value);
         return UnitValue.INSTANCE;
      // Every kind other than 0 treats the target as a two-argument callback fed from an
      // animation.
      default:
         BinaryFunction callback = (BinaryFunction) target;
         ValueAnimation animation = (ValueAnimation) value;
         callback.invoke(animation.currentState.getValue(), Converters.INSTANCE.converter.invoke(animation.rawValue));
         return UnitValue.INSTANCE;
      }
   }
}
