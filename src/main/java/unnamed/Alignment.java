/*
 * Maps an available size and a layout direction to an offset along one axis, for placing content
 * inside that space. Three fixed strategies put content at the start, center or end, and the start
 * and end cases are mirrored for right-to-left layouts. Two wrapper strategies pass the size to a
 * wrapped vertical or horizontal alignment, starting from offset 0. Loading the outer class forces
 * the three fixed strategy classes to initialize by reading their LOADED fields.
 */
package unnamed;

public abstract class Alignment {
    /**
     * Always 0; reading this field from elsewhere only serves to run this class's static
     * initializer.
     */
    public static final int LOADED;

    // Reading the nested fields loads the nested classes up front.
    static {
        LOADED = 0;
        int center = CenterAlignment.LOADED;
        int start = StartAlignment.LOADED;
        int end = EndAlignment.LOADED;
    }

    public abstract int align(int i, LayoutDirection layoutDirection);

    public static final class StartAlignment extends Alignment {
        public static final int LOADED;

        static {
            LOADED = 0;
            new StartAlignment();
        }

        @Override
        public int align(int size, LayoutDirection layoutDirection) {
            // Start means the left edge in LTR and the right edge in RTL. For size 100, Ltr gives
            // 0 and Rtl gives 100.
            return layoutDirection == LayoutDirection.Ltr ? 0 : size;
        }
    }

    public static final class CenterAlignment extends Alignment {
        public static final int LOADED;

        static {
            LOADED = 0;
            new CenterAlignment();
        }

        @Override
        public int align(int size, LayoutDirection layoutDirection) {
            // Integer division truncates, so size 100 gives 50 and size 101 also gives 50. Layout
            // direction is ignored.
            return size / 2;
        }
    }

    public static final class EndAlignment extends Alignment {
        public static final int LOADED;

        static {
            LOADED = 0;
            new EndAlignment();
        }

        @Override
        public int align(int size, LayoutDirection layoutDirection) {
            // Mirror of StartAlignment: size 100 gives 100 in Ltr and 0 in Rtl.
            return layoutDirection == LayoutDirection.Ltr ? size : 0;
        }
    }

    public static final class VerticalCrossAxisAlignment extends Alignment {
        /**
         * The constructor accepts only the biased vertical form, which is stored under the wider
         * UiAlignment.Vertical type.
         */
        public final UiAlignment.Vertical alignment;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalCrossAxisAlignment)) {
                return false;
            }
            // Two instances are equal when their wrapped alignments are equal, which keeps equals
            // consistent with hashCode below.
            if (!Equality.areEqual(this.alignment, ((VerticalCrossAxisAlignment) obj).alignment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.alignment.hashCode();
        }

        public String toString() {
            return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ')';
        }

        @Override
        public int align(int size, LayoutDirection layoutDirection) {
            // Layout direction is not passed on, so vertical placement is the same in LTR and RTL.
            return this.alignment.align(0, size);
        }

        public VerticalCrossAxisAlignment(BiasedAlignment.Vertical alignment) {
            this.alignment = alignment;
        }
    }

    public static final class HorizontalCrossAxisAlignment extends Alignment {
        public final UiAlignment.Horizontal alignment;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalCrossAxisAlignment)) {
                return false;
            }
            if (!Equality.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.alignment.hashCode();
        }

        public String toString() {
            return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
        }

        @Override
        public int align(int size, LayoutDirection layoutDirection) {
            // Unlike the vertical case, the layout direction is forwarded, so the wrapped
            // alignment can mirror itself for RTL.
            return this.alignment.align(0, size, layoutDirection);
        }

        public HorizontalCrossAxisAlignment(BiasedAlignment.Horizontal alignment) {
            this.alignment = alignment;
        }
    }
}
