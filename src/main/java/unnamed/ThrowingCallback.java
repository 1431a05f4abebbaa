/*
 * fail always throws a RuntimeException carrying the message; the two callback methods only
 * null-check their argument through getClass.
 */
package unnamed;

public final class ThrowingCallback implements ob5.a, wt5.e {

	public static void fail(String message) {
        throw new RuntimeException(message);
    }

	@Override
	public void a(ys5.b event, int i) {
		event.getClass();
	}

	@Override
	public void invoke(Object t) {
		((kb)t).getClass();
	}
}
