/*
 * Its o method logs every exception it receives through p7a.a.d with "delete bookmark failed"; the
 * key goes to the z0 base.
 */
package unnamed;

public final class DeleteBookmarkErrorHandler extends z0 implements nt1
{

	@Override
	public final void o(gt1 context, Throwable exception) {
        p7a.a.d(exception, "delete bookmark failed");
    }

	public DeleteBookmarkErrorHandler(gt1.b key) {
		super(key);
	}
	
}
