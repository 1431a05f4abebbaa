/*
 * Converts IconSize to and from the text form "WxH". For example, "48x32" reads back as
 * IconSize(48, 32).
 */
package unnamed;

import java.util.List;

public final class IconSizeAdapter implements lx4 {
    public static final IconSizeAdapter INSTANCE = new IconSizeAdapter();
    public static final wv7 descriptor = kz8.a("IconSize", vv7.i.a);

    @Override
    public final ez8 a() {
        return descriptor;
    }

    @Override
    public final Object b(l12 reader) {
        String string = reader.K();
        // Exactly two parts are required, so "48x32x1" and "48" both fail.
        List parts = fo9.L(string, new String[]{"x"});
        if (parts.size() != 2) {
            throw new InvalidFormatException(string);
        }
        // A part that ao9.i cannot parse as an integer gives null and raises
        // InvalidFormatException with the whole input.
        Integer parsedWidth = ao9.i((String) parts.get(0));
        if (parsedWidth == null) {
            throw new InvalidFormatException(string);
        }
        int width = parsedWidth;
        Integer parsedHeight = ao9.i((String) parts.get(1));
        if (parsedHeight == null) {
            throw new InvalidFormatException(string);
        }
        int height = parsedHeight;
        return new IconSize(width, height);
    }

    @Override
    public final void c(wm9 writer, Object value) {
        IconSize size = (IconSize) value;
        // Writes the same "WxH" form that b reads back.
        writer.u(size.width + "x" + size.height);
    }

    public static final class InvalidFormatException extends qz8 {
        public InvalidFormatException(String value) {
            super("Invalid format \"" + value + "\"");
        }
    }
}
