/*
 * Adapts a Factory to InstanceConstructor; ObjectConstructorFactory uses it when a factory is
 * registered under the raw class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class InstanceCreatorAdapterAlt implements InstanceConstructor {

    public final Factory factory;

    public InstanceCreatorAdapterAlt(Factory<?> instanceCreator, Type type) {
        this.factory = instanceCreator;
    }

    @Override
    public Object construct() {
        return this.factory.create();
    }
}
