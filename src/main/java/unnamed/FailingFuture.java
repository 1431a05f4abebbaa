/*
 * Future type whose m override throws a NullPointerException whenever it is called.
 */
package unnamed;

public final class FailingFuture<V> extends p2<V> {
	@Override
	public boolean m(Throwable throwable) {
		throw null;
	}
}
