/*
 * Two-argument callback that unboxes its second argument without using it. It calls namedContent
 * with the stored name and value.
 */
package unnamed;

public final class ComposeCallAdapter extends BaseFunction0 implements Function2 {

    public final String name;
    public final Modifier2 value;
    public final int flags;

    public ComposeCallAdapter(int flags, Modifier2 value, String str) {
        super(2);
        this.name = str;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActionEvent actionEvent = (ActionEvent) p1;
        ((Number) p2).intValue();
        // Bit 0 of flags is always set before spreadBits, whatever the constructor received.
        NamedContentKt.namedContent(UnitDensity.spreadBits(flags | 1), actionEvent, value, name);
        return Unit.INSTANCE;
    }
}
