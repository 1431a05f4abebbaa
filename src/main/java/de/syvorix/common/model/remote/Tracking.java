/*
 * Groups the tracking data attached to a remote item: two strings for content partner and owner,
 * plus five optional nested objects. Gson reads it from JSON using the short serialized names, and
 * Android moves it between components as a Parcelable. Instances are immutable, and withCommon
 * returns a copy with one section replaced. writeToParcel and TrackingCreator.createFromParcel
 * depend on one shared order of seven fields, with a presence flag before each nested object, so
 * both sides must change together. equals and hashCode cover all seven fields using null-safe
 * comparison.
 */
package de.syvorix.common.model.remote;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AtInternet;
import com.google.gson.annotations.SerializedName;
import unnamed.Common;
import unnamed.NielsenTrackingData;
import unnamed.PianoContent;
import unnamed.TrackingData;

public final class Tracking implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a Tracking from a Parcel.
     */
    public static final Parcelable.Creator<Tracking> CREATOR = new TrackingCreator();

    @SerializedName("cp")
    private final String contentPartner;
    @SerializedName("co")
    private final String contentOwner;
    @SerializedName("common")
    private final Common common;
    @SerializedName("atInternet")
    private final AtInternet atInternet;
    @SerializedName("nielsen")
    private final NielsenTrackingData nielsen;
    @SerializedName("zdf")
    private final TrackingData zdfTrackingData;
    @SerializedName("piano")
    private final PianoContent piano;

    /**
     * Sets every field to null. The result equals any other all-null Tracking and hashes to 0.
     */
    public Tracking() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Stores every argument as given, without copying or null checks.
     */
    public Tracking(String contentPartner, String contentOwner, Common common, AtInternet atInternet, NielsenTrackingData nielsen, TrackingData zdfTrackingData, PianoContent piano) {
        this.contentPartner = contentPartner;
        this.contentOwner = contentOwner;
        this.common = common;
        this.atInternet = atInternet;
        this.nielsen = nielsen;
        this.zdfTrackingData = zdfTrackingData;
        this.piano = piano;
    }

    // Each set bit in mask replaces the matching value with null.
    public Tracking(String contentOwner, Common common, AtInternet atInternet, PianoContent piano, int mask) {
        // Bit 1 clears the partner (otherwise it becomes the fixed string literal), 2 clears the
        // owner, 4 clears common, 8 clears the third argument and 64 clears the fourth. The two
        // middle sections are always null, so bits 16 and 32 change nothing. Example: mask 9 (1 +
        // 8) gives a null partner and drops the third argument, but keeps owner, common and the
        // fourth argument. Mask 0 keeps everything and sets the literal as partner.
        this((mask & 1) != 0 ? null : "Sonderseite", (mask & 2) != 0 ? null : contentOwner, (mask & 4) != 0 ? null : common, (mask & 8) != 0 ? null : atInternet, null, null, (mask & 64) != 0 ? null : piano);
    }

    /**
     * Builds a new instance that copies every field of tracking except common. The original is
     * untouched because all its fields are final. A null tracking throws NullPointerException on
     * the first field access.
     */
    public static Tracking withCommon(Tracking tracking, Common common) {
        return new Tracking(tracking.contentPartner, tracking.contentOwner, common, tracking.atInternet, tracking.nielsen, tracking.zdfTrackingData, tracking.piano);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all seven fields with null-safe areEqual. Each nested type's own equals decides
     * whether its sections match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracking)) {
            return false;
        }
        Tracking tracking = (Tracking) obj;
        if (!Intrinsics.areEqual(this.contentPartner, tracking.contentPartner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentOwner, tracking.contentOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.common, tracking.common)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atInternet, tracking.atInternet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nielsen, tracking.nielsen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zdfTrackingData, tracking.zdfTrackingData)) {
            return false;
        }
        return Intrinsics.areEqual(this.piano, tracking.piano);
    }

    public final Common getCommon() {
        return this.common;
    }

    public final NielsenTrackingData getNielsen() {
        return this.nielsen;
    }

    public final PianoContent getPiano() {
        return this.piano;
    }

    public final TrackingData getZdfTrackingData() {
        return this.zdfTrackingData;
    }

    /**
     * Runs the 31-multiplier chain over the seven fields in the order equals uses, with null as 0.
     * It calls each nested object's hashCode, so those must agree with their equals for Tracking
     * to stay consistent.
     */
    public int hashCode() {
        String contentPartner = this.contentPartner;
        int pianoHash = 0;
        int result = (contentPartner == null ? 0 : contentPartner.hashCode()) * 31;
        String contentOwner = this.contentOwner;
        result = (result + (contentOwner == null ? 0 : contentOwner.hashCode())) * 31;
        Common common = this.common;
        result = (result + (common == null ? 0 : common.hashCode())) * 31;
        AtInternet atInternet = this.atInternet;
        result = (result + (atInternet == null ? 0 : atInternet.hashCode())) * 31;
        NielsenTrackingData nielsen = this.nielsen;
        result = (result + (nielsen == null ? 0 : nielsen.hashCode())) * 31;
        TrackingData zdfTrackingData = this.zdfTrackingData;
        result = (result + (zdfTrackingData == null ? 0 : zdfTrackingData.hashCode())) * 31;
        PianoContent piano = this.piano;
        if (piano != null) {
            pianoHash = piano.hashCode();
        }
        return result + pianoHash;
    }

    /**
     * Labels the first two values with their JSON keys, cp and co, rather than their field names.
     */
    public String toString() {
        return new StringBuilder("Tracking(cp=").append(this.contentPartner).append(", co=").append(this.contentOwner).append(", common=").append(this.common).append(", atInternet=").append(this.atInternet)
                .append(", nielsen=").append(this.nielsen).append(", zdfTrackingData=").append(this.zdfTrackingData).append(", piano=").append(this.piano)
                .append(")").toString();
    }

    /**
     * Writes strings directly because writeString accepts null. Each nested object is written as a
     * 1 flag followed by its own writeToParcel with the same flags, or as a lone 0 when null. With
     * only common set, the stream is partner, owner, 1, common's data, 0, 0, 0, 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.contentPartner);
        parcel.writeString(this.contentOwner);
        Common common = this.common;
        if (common == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            common.writeToParcel(parcel, i);
        }
        AtInternet atInternet = this.atInternet;
        if (atInternet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            atInternet.writeToParcel(parcel, i);
        }
        NielsenTrackingData nielsen = this.nielsen;
        if (nielsen == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            nielsen.writeToParcel(parcel, i);
        }
        TrackingData zdfTrackingData = this.zdfTrackingData;
        if (zdfTrackingData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            zdfTrackingData.writeToParcel(parcel, i);
        }
        // This is the last field, so returning early after the 0 flag skips nothing.
        PianoContent piano = this.piano;
        if (piano == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        piano.writeToParcel(parcel, i);
    }

    public static final class TrackingCreator implements Parcelable.Creator {
        /**
         * Mirrors writeToParcel. Each flag is read before the nested CREATOR, which must consume
         * exactly the bytes its writeToParcel produced; any mismatch shifts every later read.
         */
        public Object createFromParcel(Parcel parcel) {
            String contentPartner = parcel.readString();
            String contentOwner = parcel.readString();
            Common common = parcel.readInt() == 0 ? null : Common.CREATOR.createFromParcel(parcel);
            AtInternet atInternet = parcel.readInt() == 0 ? null : AtInternet.CREATOR.createFromParcel(parcel);
            NielsenTrackingData nielsen = parcel.readInt() == 0 ? null : NielsenTrackingData.CREATOR.createFromParcel(parcel);
            TrackingData zdfTrackingData = parcel.readInt() == 0 ? null : TrackingData.CREATOR.createFromParcel(parcel);
            // The condition is inverted compared with the lines above but means the same: a
            // nonzero flag reads the object and zero gives null.
            PianoContent piano = parcel.readInt() != 0 ? PianoContent.CREATOR.createFromParcel(parcel) : null;
            return new Tracking(contentPartner, contentOwner, common, atInternet, nielsen, zdfTrackingData, piano);
        }

        /**
         * Array factory required by Parcelable.Creator; every slot starts out null.
         */
        public Object[] newArray(int i) {
            return new Tracking[i];
        }
    }
}
