/*
 * Flag holder whose single field is always false, because both constructors end in the one that
 * ignores its int and assigns false.
 */
package unnamed;

public final class FeatureFlagConfiguration {
    public final boolean isVideoPlaybackSpeedSettingEnabled;

    public FeatureFlagConfiguration(int i) {
        this.isVideoPlaybackSpeedSettingEnabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeatureFlagConfiguration) && this.isVideoPlaybackSpeedSettingEnabled == ((FeatureFlagConfiguration) obj).isVideoPlaybackSpeedSettingEnabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the field false, every instance hashes to 1237 * 31 + 1237 = 39584, which agrees
        // with equals.
        return ((this.isVideoPlaybackSpeedSettingEnabled ? 1231 : 1237) * 31) + 1237;
    }

    @Override
    public final String toString() {
        return "FeatureFlagConfiguration(isVideoPlaybackSpeedSettingEnabled=" + this.isVideoPlaybackSpeedSettingEnabled + ", isFullscreenButtonHidden=false)";
    }

    public FeatureFlagConfiguration() {
        this(3);
    }
}
