/*
 * Lays out text with a given style, density and font resolver, and returns its rounded-up size
 * packed into one long. The default measures ten "H" characters on one line.
 */
package unnamed;

public final class StatusTextFactory {
    public static final String DEFAULT_TEXT = StringKit.repeat(10, "H");

    public static long createDefaultStatus(
            final TextStyleSpec style,
            final ud2 density, final FontFamilies.Resolver resolver
    ) {
        return createStatus(style, density, resolver, DEFAULT_TEXT, 1);
    }

    public static final long createStatus(
            final TextStyleSpec style,
            final ud2 density,
            final FontFamilies.Resolver resolver,
            String text,
            int minLines
    ) {
        final TextParagraph paragraph = ParagraphFactory.create(
            text,
            style,
            ConstraintsKit.create(0, 0, 15),
            density,
            resolver,
            minLines,
            64
        );
        // Packs the rounded-up width into the high and the rounded-up height into the low 32 bits
        return (long) MathKit.ceilToInt(paragraph.metrics.minWidth()) << 32 | MathKit.ceilToInt(paragraph.getHeight()) & 0xffffffffL;
    }
}
