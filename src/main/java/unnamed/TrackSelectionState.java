/*
 * Parcelable pair of an optional audio track type and a text track selection. writeToParcel and
 * Creator.createFromParcel share one layout: an int flag, the enum name when the flag is 1, then
 * the text selection parcelable. The two methods must therefore change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionState implements Parcelable {
    public static final Parcelable.Creator<TrackSelectionState> CREATOR = new Creator();

    public final AudioTrackType audioTrackType;

    public final TextTrackTypeSelection textTrackTypeSelection;

    public static final class Creator implements Parcelable.Creator<TrackSelectionState> {
        @Override
        public final TrackSelectionState createFromParcel(Parcel parcel) {
            // A flag of 0 yields null without reading a string; otherwise valueOf turns the name
            // back into a constant, and it throws if the enum has no constant of that name.
            AudioTrackType audioTrackType = parcel.readInt() == 0 ? null : AudioTrackType.valueOf(parcel.readString());
            return new TrackSelectionState(audioTrackType, (TextTrackTypeSelection) parcel.readParcelable(TrackSelectionState.class.getClassLoader()));
        }

        @Override
        public final TrackSelectionState[] newArray(int i) {
            return new TrackSelectionState[i];
        }
    }

    public TrackSelectionState() {
        this(null, null);
    }

    public TrackSelectionState(AudioTrackType audioTrackType, TextTrackTypeSelection textTrackTypeSelection) {
        this.audioTrackType = audioTrackType;
        this.textTrackTypeSelection = textTrackTypeSelection;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Example: with both fields null, this writes 0 and then a null parcelable; with audio set, it
     * writes 1 and the constant's name first.
     */
    @Override
    public final void writeToParcel(Parcel dest, int i) {
        AudioTrackType audioTrackType = this.audioTrackType;
        if (audioTrackType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(audioTrackType.name());
        }
        dest.writeParcelable(this.textTrackTypeSelection, i);
    }

    @Override
    public final String toString() {
        return "TrackSelection(audioTrackType=" + this.audioTrackType + ", textTrackTypeSelection=" + this.textTrackTypeSelection + ")";
    }

    /**
     * Combines as 31 × audio hash + text hash, with 0 for each null field.
     */
    @Override
    public final int hashCode() {
        AudioTrackType audioTrackType = this.audioTrackType;
        int hash = (audioTrackType == null ? 0 : audioTrackType.hashCode()) * 31;
        TextTrackTypeSelection textTrackTypeSelection = this.textTrackTypeSelection;
        return hash + (textTrackTypeSelection != null ? textTrackTypeSelection.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelectionState)) {
            return false;
        }
        TrackSelectionState trackSelectionState = (TrackSelectionState) obj;
        // Enum constants are compared by identity, and the text selection by a null-safe equals.
        return this.audioTrackType == trackSelectionState.audioTrackType && Intrinsics.areEqual(this.textTrackTypeSelection, trackSelectionState.textTrackTypeSelection);
    }
}
