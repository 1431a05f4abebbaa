/*
 * Holds one shared instance created as new n86(0), read through DEFAULT.
 */
package unnamed;

public final class DefaultHolder {

	public static final n86 DEFAULT = new n86(0);

}
