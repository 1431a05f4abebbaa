package unnamed;

/**
 * Shared instance that builds the JSON parser ConsentStorage uses to decode the fallback consent.
 */
public final class ConsentConfigProvider extends LambdaBase implements Function0 {
    public static final ConsentConfigProvider INSTANCE = new ConsentConfigProvider(0);

    public ConsentConfigProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return ConfigFactory.create(EnabledFlagSetter.INSTANCE_ENABLED);
    }
}
