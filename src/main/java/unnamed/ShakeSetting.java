package unnamed;

/** Whether a shake opens the tracking log: the hidden setting that shows the tracking log. */
public final class ShakeSetting {
    public final AppSettings settings;

    public ShakeSetting(AppSettings settings) {
        this.settings = settings;
    }

    public final boolean isEnabled() {
        return settings.isShowTrackingLogger();
    }
}
