/*
 * Helper whose fail method always throws a new vz4.
 */
package unnamed;

public final class Unsupported {
	public static void fail() {
		throw new vz4();
	}
}
