/*
 * A shared instance built with a null string and the int 2.
 */
package unnamed;

public final class PlaceholderSpec extends TWhenSpecT {
    public static final PlaceholderSpec INSTANCE = new PlaceholderSpec(null, 2);

    public PlaceholderSpec(String s, int i) {
        super(s, i);
    }
}
