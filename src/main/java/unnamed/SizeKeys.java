/*
 * Key options for reading the keys "nm", "mm" and "hd", in that order, built once and shared.
 */
package unnamed;

public final class SizeKeys {
    public static final JsonKeyReader.Options KEYS = JsonKeyReader.Options.of("nm", "mm", "hd");
}
