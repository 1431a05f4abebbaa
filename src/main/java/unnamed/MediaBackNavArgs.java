/*
 * Parcelable navigation arguments holding a required content id plus an optional Video and Audio,
 * with value equality over all three fields. writeToParcel and Creator.createFromParcel move the
 * fields in one fixed order: string, then video, then audio. Both sides must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.common.model.remote.Video;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBackNavArgs implements Parcelable {
    public static final Parcelable.Creator<MediaBackNavArgs> CREATOR = new Creator();
    public final String originContentId;
    public final Video originVideo;
    public final Audio originalAudio;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // getClass acts only as a null check here, so a null parcel throws
            // NullPointerException before any read.
            parcel.getClass();
            // Both parcelables are read with this class's loader, and a null written by
            // writeParcelable comes back as null.
            return new MediaBackNavArgs(parcel.readString(), (Video) parcel.readParcelable(MediaBackNavArgs.class.getClassLoader()), (Audio) parcel.readParcelable(MediaBackNavArgs.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new MediaBackNavArgs[size];
        }
    }

    public MediaBackNavArgs(String originContentId, Video video, Audio audio) {
        // Only the id is null-checked. Video and audio may be null, which equals, hashCode and the
        // parcel code all allow.
        originContentId.getClass();
        this.originContentId = originContentId;
        this.originVideo = video;
        this.originalAudio = audio;
    }

    // Bits 2 and 4 of the mask replace the video and the audio with null.
    public MediaBackNavArgs(String originContentId, Video video, Audio audio, int mask) {
        // Example: mask 6 sets both bits and gives (id, null, null), while mask 2 keeps the audio.
        // Other bits have no effect.
        this(originContentId, (mask & 2) != 0 ? null : video, (mask & 4) != 0 ? null : audio);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags stay 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaBackNavArgs)) {
            return false;
        }
        MediaBackNavArgs mediaBackNavArgs = (MediaBackNavArgs) other;
        // Fields are compared through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.originContentId, mediaBackNavArgs.originContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originVideo, mediaBackNavArgs.originVideo)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalAudio, mediaBackNavArgs.originalAudio);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a multiplier of 31 and counts a null as 0. With id hash h and
        // both media null, the result is h*961.
        int hashCode = this.originContentId.hashCode() * 31;
        Video video = this.originVideo;
        int hashCode2 = (hashCode + (video == null ? 0 : video.hashCode())) * 31;
        Audio audio = this.originalAudio;
        return hashCode2 + (audio != null ? audio.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaBackNavArgs(originContentId=" + this.originContentId + ", originVideo=" + this.originVideo + ", originalAudio=" + this.originalAudio + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeString(this.originContentId);
        out.writeParcelable(this.originVideo, flags);
        out.writeParcelable(this.originalAudio, flags);
    }
}
