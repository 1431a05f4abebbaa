/*
 * Loading this class sets state to 0 and runs jbb.b.g() once.
 */
package unnamed;

public final class Bootstrap
{
	public static final int state;

	static {
		state = 0;
		jbb.b.g();
	}
}
