/*
 * When invoked, registers a new lifecycle observer built from the factory on the owner's
 * lifecycle. It returns a DisposeEffect that holds the owner and that observer.
 */
package unnamed;

public final class LifecycleCollector implements Function1 {
    public final PlayerConfig owner;
    public final Function0 factory;

    public LifecycleCollector(PlayerConfig playerConfig, Function0 function0) {
        this.owner = playerConfig;
        this.factory = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((FlowCollector2) obj).getClass();
        LifecycleCallback callback = new LifecycleCallback(this.factory);
        PlayerConfig playerConfig = this.owner;
        playerConfig.getLifecycle().addObserver(callback);
        return new DisposeEffect(playerConfig, callback);
    }
}
