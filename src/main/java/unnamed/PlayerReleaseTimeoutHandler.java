/*
 * Reports a player error built from a release-timeout exception, with values 2 and 1003, to each
 * listener it is invoked with. It also holds two unrelated static helpers.
 */
package unnamed;

import android.content.res.Configuration;

public final class PlayerReleaseTimeoutHandler implements pb5.a {
    public static int getFontWeightAdjustment(Configuration configuration) {
        // Configuration.fontWeightAdjustment exists only from Android API 31.
        return configuration.fontWeightAdjustment;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    @Override
    public void invoke(Object o) {
        th7.b listener = (th7.b) o;
        x43 timeout = new x43("Player release timed out.");
        listener.onPlayerError(new r13(2, timeout, 1003));
    }
}
