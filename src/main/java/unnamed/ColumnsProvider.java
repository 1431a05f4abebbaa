/*
 * Builds count entry descriptors with no children, each named prefix + "." + the matching spec
 * name; prefix "a" and name "x" give "a.x". spec.names needs at least count entries.
 */
package unnamed;

public final class ColumnsProvider implements NullaryFunction {
    public final int count;
    public final String prefix;
    public final NamedValuesDescriptor spec;

    public ColumnsProvider(int count, String prefix, NamedValuesDescriptor spec) {
        this.count = count;
        this.prefix = prefix;
        this.spec = spec;
    }

    @Override public final Object invoke() {
        int count = this.count;
        Descriptor[] descriptors = new Descriptor[count];
        for (int i = 0; i < count; i++) {
            descriptors[i] = DescriptorBuilders.build(this.prefix + "." + this.spec.names[i], DescriptorKind.Entry.INSTANCE, new Descriptor[0]);
        }
        return descriptors;
    }
}
