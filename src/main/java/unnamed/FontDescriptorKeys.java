/*
 * Holds the JSON key names for font descriptors; a selected index of 0 to 3 follows the listed
 * order.
 */
package unnamed;

public final class FontDescriptorKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
