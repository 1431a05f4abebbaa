/*
 * Reads HolderFactory.INSTANCE, then always returns the shared NoOpResult.INSTANCE.
 */
package unnamed;

public final class InstanceProvider implements Function0 {

    @Override
    public final Object invoke() {
        SingletonHolder holder = HolderFactory.INSTANCE;
        return NoOpResult.INSTANCE;
    }
}
