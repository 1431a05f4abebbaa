package unnamed;

public final class EnabledFlagSetter extends LambdaBase implements Function1 {
   /**
    * Shared stateless instance: sets enabled on a builder and returns Unit.
    */
   public static final EnabledFlagSetter INSTANCE = new EnabledFlagSetter(1);

   public EnabledFlagSetter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      SettingsBuilder builder = (SettingsBuilder) value;
      builder.getClass();
      builder.enabled = true;
      return Unit.INSTANCE;
   }
}
