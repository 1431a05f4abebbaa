/*
 * Insets for one type index, kept in observable state. The four side getters read the current el4
 * value and ignore density and layout direction; updateState refreshes that value and a visibility
 * flag from a jbb snapshot. Equality and hash use only the index, so two holders with different
 * labels but the same index are equal.
 */
package unnamed;

public final class WindowInsetsHolder implements ebb {
    public final int index;
    public final String label;
    public final e67 valuesState;
    public final e67 visibleState;

    public WindowInsetsHolder(int type, String label) {
        this.index = type;
        this.label = label;
        // Until the first updateState, the values are el4.e and visibility is true.
        this.valuesState = gx8.l(el4.e);
        this.visibleState = gx8.l(Boolean.TRUE);
    }

    @Override
    public final int a(ud2 density) {
        return currentValues().b;
    }

    @Override
    public final int b(ud2 density, u15 layoutDirection) {
        return currentValues().c;
    }

    @Override
    public final int c(ud2 density) {
        return currentValues().d;
    }

    /**
     * The getters map d to a_4, a to b, b to c, and c to d.
     */
    @Override
    public final int d(ud2 density, u15 layoutDirection) {
        return currentValues().a_4;
    }

    public final el4 currentValues() {
        return (el4) this.valuesState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WindowInsetsHolder) && index == ((WindowInsetsHolder) obj).index;
    }

    @Override
    public final int hashCode() {
        return index;
    }

    public final void updateState(jbb insets, int i) {
        // A mask of 0 updates every holder; otherwise only holders sharing a bit update. For index
        // 8, mask 12 updates (12 & 8 = 8) and mask 4 does not.
        if (i == 0 || (i & index) != 0) {
            this.valuesState.setValue(insets.a_4.g(index));
            this.visibleState.setValue(insets.a_4.q(index));
        }
    }

    /**
     * Prints the label and then a_4, b, c, d, which is the order d(), a(), b(), c() return them.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.label);
        builder.append('(');
        builder.append(currentValues().a_4);
        builder.append(", ");
        builder.append(currentValues().b);
        builder.append(", ");
        builder.append(currentValues().c);
        builder.append(", ");
        builder.append(currentValues().d);
        builder.append(')');
        return builder.toString();
    }
}
