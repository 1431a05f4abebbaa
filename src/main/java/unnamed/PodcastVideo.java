/*
 * Gson model of a podcast video with a stream URL and a duration, both nullable, compared and
 * hashed by value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastVideo {

    /**
     * The Java field name differs from the JSON key streamApiUrlVoice, and toString prints that
     * key name.
     */
    @SerializedName("streamApiUrlVoice")
    private String streamApiUrl;
    @SerializedName("duration")
    private Integer duration;

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getStreamApiUrl() {
        return this.streamApiUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastVideo)) {
            return false;
        }
        PodcastVideo podcastVideo = (PodcastVideo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so objects missing the same fields
        // compare equal.
        if (!Intrinsics.areEqual(this.streamApiUrl, podcastVideo.streamApiUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, podcastVideo.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so a null URL with duration 10 hashes to 0*31 + 10 = 10.
        int hashCode;
        String str = this.streamApiUrl;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = hashCode * 31;
        Integer num = this.duration;
        if (num != null) {
            i = num.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "PodcastVideo(streamApiUrlVoice=" + this.streamApiUrl + ", duration=" + this.duration + ")";
    }
}
