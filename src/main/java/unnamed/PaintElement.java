/*
 * Indication source keyed by a packed color and an enabled flag. create gives InvalidatingNode a
 * ColorSource that reads the color field on each call, while composeEffect only opens and closes
 * an empty replace group. Equality and hashing both cover the enabled flag and the color.
 */
package unnamed;

public final class PaintElement implements IndicationSource {
    public final boolean enabled;
    public final long color;

    public PaintElement(long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final EffectNode create(InteractionStream interactions) {
        ColorSource colorSource = new ColorSource() {
            @Override
            public final long colorValue() {
                return PaintElement.this.color;
            }
        };
        return new InvalidatingNode(interactions, this.enabled, colorSource);
    }

    @Override
    public final void composeEffect(InteractionStream interactions, ActionEvent actionEvent) {
        actionEvent.startReplaceGroup(1257603829);
        actionEvent.endReplaceGroup();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintElement)) {
            return false;
        }
        PaintElement paintElement = (PaintElement) obj;
        if (this.enabled != paintElement.enabled) {
            return false;
        }
        return Dimension.equalsRaw(Float.NaN, Float.NaN) && PackedColor.equalsRaw(this.color, paintElement.color);
    }

    @Override
    public final int hashCode() {
        // The enabled flag contributes 1231 or 1237 times 31, which FloatHashing.combine mixes
        // with a NaN float, and the color adds its ULongHashing hash.
        int a = FloatHashing.combine(Float.NaN, (this.enabled ? 1231 : 1237) * 31, 961);
        int i = PackedColor.Zero;
        return ULongHashing.hash(this.color) + a;
    }
}
