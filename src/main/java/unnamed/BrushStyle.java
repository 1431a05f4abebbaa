/*
 * Describes a brush style by its packed color, optional shader and alpha, with merge and fallback
 * operations; Unspecified is the placeholder style with the unspecified packed color, no shader
 * and NaN alpha.
 */
package unnamed;

public interface BrushStyle {
    long getPackedValue();

    BrushStyle merge(BrushStyle brushStyle);

    BrushStyle takeOrElse(Function0<? extends BrushStyle> function0);

    PaintBrush getShader();

    float getAlpha();

    public static final class Unspecified implements BrushStyle {
        public static final Unspecified INSTANCE = new Unspecified();

        @Override
        public final long getPackedValue() {
            int marker = PackedColor.marker;
            return PackedColor.Unspecified;
        }

        @Override
        public final PaintBrush getShader() {
            return null;
        }

        @Override
        public final float getAlpha() {
            return Float.NaN;
        }

        @Override
        public final BrushStyle merge(BrushStyle other) {
            return BrushStyles.merge(this, other);
        }

        @Override
        public final BrushStyle takeOrElse(Function0 block) {
            // Only the shared INSTANCE falls back to the block; any other Unspecified object
            // returns itself.
            return this != INSTANCE ? this : (BrushStyle) block.invoke();
        }
    }
}
