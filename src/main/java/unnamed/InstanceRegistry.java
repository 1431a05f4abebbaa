/*
 * Each constructed instance adds itself to the shared static instances set, so every RegistryFirst
 * or RegistrySecond object is recorded on creation.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceRegistry {
    public static final HashSet<InstanceRegistry> instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }

    public static final class RegistryFirst extends InstanceRegistry {

    }

    public static final class RegistrySecond extends InstanceRegistry {

    }
}
