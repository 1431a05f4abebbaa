/*
 * Component identified only by the name given at construction. configure leaves the config
 * untouched, and the nested Builder is empty.
 */
package unnamed;

public final class NamedDependency implements NamedComponent {
    public final String name;

    public static final class Builder {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public NamedDependency(String str) {
        this.name = str;
    }

    @Override
    public final void configure(ComponentConfig config) {
    }
}
