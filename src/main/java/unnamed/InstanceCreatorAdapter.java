/*
 * Adapts a Factory to InstanceConstructor, so that each construct() call returns a fresh
 * factory.create() result.
 */
package unnamed;

import java.lang.reflect.Type;

public final class InstanceCreatorAdapter implements InstanceConstructor {

    public final Factory factory;

    public InstanceCreatorAdapter(Factory instanceCreator, Type type) {
        this.factory = instanceCreator;
    }

    @Override
    public Object construct() {
        return this.factory.create();
    }

}
