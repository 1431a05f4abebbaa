/*
 * One-argument function whose behaviour depends on kind: kind 0 labels an element of a
 * SerialDescriptor, and any other kind stores a Long into a ValueState.
 */
package unnamed;

public final class DescriptorLabelFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DescriptorLabelFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                int index = (Integer) p1;
                // Example: for an element named "content" whose descriptor has serial name "X",
                // the label is "content: X".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            default:
                ((ValueState) this.target).longValue = (Long) p1;
                return Unit.INSTANCE;
        }
    }
}
