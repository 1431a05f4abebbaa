/*
 * Adapts a ConfigureBlock to a one-argument function that applies the block to the ConfigScope it
 * is given and returns Unit.
 */
package unnamed;

public final class ConfigureBlockLambda implements Function1 {
    public final ConfigureBlock configure;

    public ConfigureBlockLambda(ConfigureBlock configureBlock) {
        this.configure = configureBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigScope configScope = (ConfigScope) obj;
        // A null argument throws NullPointerException here.
        configScope.getClass();
        configScope.configure(configure);
        return Unit.INSTANCE;
    }
}
