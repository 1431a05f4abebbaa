package unnamed;

/**
 * Link annotations carrying an optional h4a style: Clickable identified by a tag, Url by a URL
 * string.
 */
public abstract class LinkAnnotation implements ip.a {

    public abstract h4a getStyle();


    public static final class Clickable extends LinkAnnotation {
        public final String tag;
        public final h4a style;

        public Clickable(String tag, h4a style) {
            this.tag = tag;
            this.style = style;
        }

        @Override
        public final h4a getStyle() {
            return style;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality is per subclass, so a Clickable never equals a Url even with the same
            // string and style.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Clickable)) {
                return false;
            }
            Clickable o = (Clickable) other;
            if (!uo4.b(tag, o.tag)) {
                return false;
            }
            return uo4.b(style, o.style);
        }

        @Override
        public final int hashCode() {
            // A null tag throws here, while a null style counts as 0. Tag "a" with no style gives
            // 31 * (31 * 97) = 93217.
            int result = tag.hashCode();
            result = (31 * result)
                    + (style != null ? style.hashCode() : 0);
            return 31 * result;
        }

        @Override
        public final String toString() {
            // Only the tag is printed, so annotations that differ just in style print the same.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("LinkAnnotation.Clickable(tag=");
            stringBuilder.append(tag);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }


    /**
     * Matches Clickable in its rules: equality by string and style via uo4.b, a hash that
     * tolerates only a null style, and a toString that leaves out the style.
     */
    public static final class Url extends LinkAnnotation {
        public final String url;
        public final h4a style;

        public Url(String url, h4a style) {
            this.url = url;
            this.style = style;
        }

        @Override
        public final h4a getStyle() {
            return style;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Url)) {
                return false;
            }
            Url o = (Url) other;
            if (!uo4.b(url, o.url)) {
                return false;
            }
            return uo4.b(style, o.style);
        }

        @Override
        public final int hashCode() {
            // A null url throws here. The trailing multiply by 31 keeps the hash in step with
            // Clickable's.
            int result = url.hashCode();
            result = (31 * result)
                    + (style != null ? style.hashCode() : 0);
            return 31 * result;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("LinkAnnotation.Url(url=");
            stringBuilder.append(url);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
