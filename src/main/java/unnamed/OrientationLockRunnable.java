/*
 * Runnable that asks the host's activity to switch its requested orientation to the
 * user-controlled mode when run.
 */
package unnamed;

public final class OrientationLockRunnable implements Runnable
{
    public final OrientationController.OrientationLockHost host;

    @Override
    public final void run() {
        // 2 = ActivityInfo.SCREEN_ORIENTATION_USER
        this.host.activity.setRequestedOrientation(2);
    }

    public OrientationLockRunnable(final OrientationController.OrientationLockHost host) {
        this.host = host;
    }
}
