/*
 * Two highlight-style variants, Dots and Ranges, each wrapping one eh4 of h8a highlights.
 * Equality, hashing and text form come only from that collection. A Dots never equals a Ranges
 * holding the same highlights, because each equals accepts only its own subclass.
 */
package unnamed;

public abstract class HighlightStyle {

    /**
     * Variant whose whole state is the highlights collection.
     */
    public static final class Dots extends HighlightStyle {
        public final eh4<h8a> highlights;

        public Dots(eh4<h8a> highlights) {
            this.highlights = highlights;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects both null and a Ranges.
            if (!(o instanceof HighlightStyle.Dots)) {
                return false;
            }
            HighlightStyle.Dots other = (HighlightStyle.Dots) o;
            // Highlights are compared through uo4.b, not by reference.
            if (!uo4.b(highlights, other.highlights)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the collection's own hash, with no variant tag.
            return highlights.hashCode();
        }

        @Override
        public final String toString() {
            return "Dots(highlights=" + highlights + ")";
        }
    }

    /**
     * Same shape as Dots, but kept as a separate type so the two never compare equal.
     */
    public static final class Ranges extends HighlightStyle {
        public final eh4<h8a> highlights;

        public Ranges(eh4<h8a> highlights) {
            this.highlights = highlights;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects both null and a Dots.
            if (!(o instanceof HighlightStyle.Ranges)) {
                return false;
            }
            HighlightStyle.Ranges other = (HighlightStyle.Ranges) o;
            if (!uo4.b(highlights, other.highlights)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return highlights.hashCode();
        }

        @Override
        public final String toString() {
            return "Ranges(highlights=" + highlights + ")";
        }
    }
}
