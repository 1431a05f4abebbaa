/*
 * Parcelable scroll destinations in four nested forms: a Reset singleton, a Bookmark naming a
 * teaser id and a notification id, and targets wrapping an Audio or a Video. Each form has its own
 * Creator that reads back exactly what its writeToParcel wrote, in the same order, and the value
 * forms define equality over their fields. Reset writes one placeholder int, and its creator
 * discards that int and returns the shared instance, so unparcelling never yields a second Reset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.common.model.remote.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; the subclasses carry all data, equality and parceling.
 */
public abstract class ScrollTarget implements Parcelable {

    public static final class Reset extends ScrollTarget {

        public static final Reset INSTANCE = new Reset();

        public static final Parcelable.Creator<Reset> CREATOR = new ResetCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // getClass() serves as a null check, so a null parcel throws NullPointerException
            // before anything is written.
            parcel.getClass();
            // The creator reads this int back; dropping either side would misalign any values that
            // follow in a shared parcel.
            parcel.writeInt(1);
        }

        public static final class ResetCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.getClass();
                // The value read is ignored; only the parcel position it advances matters.
                parcel.readInt();
                return Reset.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Reset[size];
            }
        }
    }

    public static final class Bookmark extends ScrollTarget {

        public final String teaserId;

        public final int notificationId;

        public static final Parcelable.Creator<Bookmark> CREATOR = new BookmarkCreator();

        public Bookmark(String id, int notificationId) {
            super();
            // A null id throws NullPointerException here, including when the creator reads a null
            // string from the parcel.
            id.getClass();
            this.teaserId = id;
            this.notificationId = notificationId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Bookmark))
                return false;
            Bookmark other = (Bookmark)obj;
            // Null-safe comparison, though the constructor already rules out a null teaserId.
            if (!Intrinsics.areEqual(this.teaserId, other.teaserId))
                return false;
            return this.notificationId == other.notificationId;
        }

        @Override
        public final int hashCode() {
            // Example: teaserId "a" (hash 97) with notificationId 5 gives 97 * 31 + 5 = 3012.
            return this.teaserId.hashCode() * 31 + this.notificationId;
        }

        @Override
        public final String toString() {
            return "Bookmark(teaserId=" + this.teaserId + ", notificationId=" + this.notificationId + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.getClass();
            // The string comes first, then the int; BookmarkCreator reads them in this same order.
            parcel.writeString(this.teaserId);
            parcel.writeInt(this.notificationId);
        }

        public static final class BookmarkCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.getClass();
                return new Bookmark(parcel.readString(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Bookmark[size];
            }
        }
    }

    public static final class ScrollToAudio extends ScrollTarget {

        public final Audio audio;

        public static final Parcelable.Creator<ScrollToAudio> CREATOR = new ScrollToAudioCreator();

        public ScrollToAudio(Audio audio) {
            super();
            audio.getClass();
            this.audio = audio;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ScrollToAudio))
                return false;
            ScrollToAudio other = (ScrollToAudio)obj;
            return Intrinsics.areEqual(this.audio, other.audio);
        }

        @Override
        public final int hashCode() {
            // Hash and equality depend only on the Audio, so two targets for equal Audio values
            // are interchangeable as map keys.
            return this.audio.hashCode();
        }

        @Override
        public final String toString() {
            return "ScrollToAudio(audio=" + this.audio + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.getClass();
            // writeParcelable records the Audio's class name, so reading needs a class loader that
            // can load Audio.
            parcel.writeParcelable(this.audio, flags);
        }

        public static final class ScrollToAudioCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.getClass();
                // A null read from the parcel reaches the constructor and throws
                // NullPointerException.
                return new ScrollToAudio((Audio) parcel.readParcelable((ScrollToAudio.class).getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ScrollToAudio[size];
            }
        }
    }

    public static final class ScrollToVideo extends ScrollTarget {

        public final Video video;

        public static final Parcelable.Creator<ScrollToVideo> CREATOR = new ScrollToVideoCreator();

        public ScrollToVideo(Video video) {
            super();
            video.getClass();
            this.video = video;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ScrollToVideo))
                return false;
            ScrollToVideo other = (ScrollToVideo)obj;
            return Intrinsics.areEqual(this.video, other.video);
        }

        @Override
        public final int hashCode() {
            return this.video.hashCode();
        }

        @Override
        public final String toString() {
            return "ScrollToVideo(video=" + this.video + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.getClass();
            // Mirrors the audio form: the Video is written with the same flags and read back with
            // this class's class loader.
            parcel.writeParcelable(this.video, flags);
        }

        public static final class ScrollToVideoCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.getClass();
                return new ScrollToVideo((Video) parcel.readParcelable((ScrollToVideo.class).getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ScrollToVideo[size];
            }
        }
    }
}
