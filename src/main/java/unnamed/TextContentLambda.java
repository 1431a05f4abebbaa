/*
 * Composable body that ComposeConstants wraps. When $composer.D accepts the change flags it calls
 * q3a.c with default arguments; otherwise it calls $composer.x().
 */
package unnamed;

public final class TextContentLambda implements nr3 {
	public static final TextContentLambda INSTANCE = new TextContentLambda();

	@Override
	public Object m(Object p0, Object p1) {
		qd1 $composer = (qd1) p0;
		int $changed = ((Number) p1).intValue();
		if ($composer.D($changed & 1, ($changed & 3) != 2)) {
			q3a.c(
					null
					, 0L, 0L, 0L, 0L
					, 0, false, 0, null, null, $composer
			, 6);
		} else {
			$composer.x();
		}
		return gra.a;
	}
}
