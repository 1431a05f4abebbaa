/*
 * Runnable whose run returns at once without doing anything.
 */
package unnamed;

public final class NoOpRunnable implements Runnable
{

	@Override
	public final void run() {
        //Do nothing
	}

}
