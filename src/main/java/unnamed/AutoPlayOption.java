package unnamed;

import de.syvorix.mobile.R;

/**
 * When videos in lists start by themselves. The order is that of the autoplayOption attribute's
 * values.
 */
public enum AutoPlayOption {
    NEVER(R.string.settings_autoplay_never),
    IN_WIFI(R.string.settings_autoplay_wifi),
    ALWAYS(R.string.settings_autoplay_always);

    private final int displayName;

    AutoPlayOption(int displayName) {
        this.displayName = displayName;
    }

    public final int getDisplayName() {
        return displayName;
    }
}
