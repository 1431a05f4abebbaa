/*
 * Value object pairing a chosen video quality with a playback speed, with field-wise equality,
 * hash code and toString.
 */
package unnamed;

public final class VideoSettingsSelectionResult {
    public final VideoQuality videoQuality;
    public final VideoSpeed playbackSpeed;

    public VideoSettingsSelectionResult(VideoQuality videoQuality, VideoSpeed videoSpeed) {
        this.videoQuality = videoQuality;
        this.playbackSpeed = videoSpeed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSettingsSelectionResult)) {
            return false;
        }
        VideoSettingsSelectionResult result = (VideoSettingsSelectionResult) other;
        // Both fields are compared by reference with !=, not with equals.
        if (this.videoQuality != result.videoQuality) {
            return false;
        }
        if (this.playbackSpeed != result.playbackSpeed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes quality*31 + speed; for example, hashes 2 and 5 give 67. Both fields must be
        // non-null, or this throws.
        return playbackSpeed.hashCode() + (videoQuality.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VideoSettingsSelectionResult(videoQuality=" + videoQuality + ", playbackSpeed=" + playbackSpeed + ")";
    }
}
