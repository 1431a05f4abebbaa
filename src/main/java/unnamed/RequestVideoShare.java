/*
 * Immutable UI action asking to share a video, carrying a playback progress value. Equality and
 * hash depend only on that progress.
 */
package unnamed;

public final class RequestVideoShare implements VideoUiAction {
    public final VideoProgress videoProgress;

    public RequestVideoShare(VideoProgress videoProgress) {
        // A null progress is rejected here with NullPointerException, so hashCode and equals can
        // use the field without null checks.
        videoProgress.getClass();
        this.videoProgress = videoProgress;
    }

    @Override
    public final String toString() {
        return "RequestVideoShare(videoProgress=" + this.videoProgress + ")";
    }

    @Override
    public final int hashCode() {
        return this.videoProgress.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestVideoShare)) {
            return false;
        }
        RequestVideoShare requestVideoShare = (RequestVideoShare) obj;
        if (!uo4.b(this.videoProgress, requestVideoShare.videoProgress)) {
            return false;
        }
        return true;
    }
}
