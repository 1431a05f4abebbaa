/*
 * TextSpanBase subclass that only passes its string to the base constructor.
 */
package unnamed;

public final class TextLinkSpan extends TextSpanBase {
    public TextLinkSpan(String str) {
        super(str);
    }
}
