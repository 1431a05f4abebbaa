/*
 * Holds one rich-media description that Gson reads from JSON and Android passes between components
 * as a Parcelable. Gson fills the final fields by their serialized names, and a dedicated
 * JsonAdapter builds the refresh-duration map; other code can build instances through the
 * constructor. writeToParcel and RichMediaCreator.createFromParcel share one fixed field order, so
 * a change to either side must be mirrored in the other. equals, hashCode and toString cover all
 * nine fields and accept null in each of them.
 */
package de.syvorix.common.model.remote;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

public final class RichMedia implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, so it must
     * stay public, static and final.
     */
    public static final Parcelable.Creator<RichMedia> CREATOR = new RichMediaCreator();

    @SerializedName("duration")
    private final String duration;
    @SerializedName("mediaLevel2")
    private final String mediaLevel2;
    /**
     * The map may be null: writeToParcel marks its absence with a flag, and equals and hashCode
     * treat null as an ordinary value.
     */
    @JsonAdapter(RefreshDurationDeserializer.class)
    @SerializedName("refreshDuration")
    private final Map<Integer, Integer> refreshDurations;
    @SerializedName("broadcastMode")
    private final String broadcastMode;
    @SerializedName("mediaType")
    private final String mediaType;
    @SerializedName("mediaLabel")
    private final String mediaLabel;
    @SerializedName("mediaTheme1")
    private final String mediaTheme1;
    @SerializedName("mediaTheme2")
    private final String mediaTheme2;
    @SerializedName("mediaTheme3")
    private final String mediaTheme3;

    /**
     * Takes a LinkedHashMap so the insertion order of refresh entries is kept. The map is stored
     * as given, not copied, so later changes made by the caller show through this object.
     */
    public RichMedia(String duration, String mediaLevel2, LinkedHashMap<Integer, Integer> refreshDurations, String broadcastMode, String mediaType, String mediaLabel, String mediaTheme1, String mediaTheme2, String mediaTheme3) {
        this.duration = duration;
        this.mediaLevel2 = mediaLevel2;
        this.refreshDurations = refreshDurations;
        this.broadcastMode = broadcastMode;
        this.mediaType = mediaType;
        this.mediaLabel = mediaLabel;
        this.mediaTheme1 = mediaTheme1;
        this.mediaTheme2 = mediaTheme2;
        this.mediaTheme3 = mediaTheme3;
    }

    /**
     * A result of 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field with Kotlin's null-safe areEqual, so two instances with nulls in the
     * same places are equal. The map is compared with Map.equals, which ignores entry order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RichMedia)) {
            return false;
        }
        RichMedia richMedia = (RichMedia) obj;
        if (!Intrinsics.areEqual(this.duration, richMedia.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaLevel2, richMedia.mediaLevel2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshDurations, richMedia.refreshDurations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.broadcastMode, richMedia.broadcastMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, richMedia.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaLabel, richMedia.mediaLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaTheme1, richMedia.mediaTheme1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaTheme2, richMedia.mediaTheme2)) {
            return false;
        }
        return Intrinsics.areEqual(this.mediaTheme3, richMedia.mediaTheme3);
    }

    /**
     * Runs the usual 31-multiplier chain over the same nine fields that equals uses, with null
     * counting as 0, so equal objects get equal hashes. An instance with every field null hashes
     * to 0.
     */
    public int hashCode() {
        String duration = this.duration;
        int mediaTheme3Hash = 0;
        int result = (duration == null ? 0 : duration.hashCode()) * 31;
        String mediaLevel2 = this.mediaLevel2;
        result = (result + (mediaLevel2 == null ? 0 : mediaLevel2.hashCode())) * 31;
        Map<Integer, Integer> refreshDurations = this.refreshDurations;
        result = (result + (refreshDurations == null ? 0 : refreshDurations.hashCode())) * 31;
        String broadcastMode = this.broadcastMode;
        result = (result + (broadcastMode == null ? 0 : broadcastMode.hashCode())) * 31;
        String mediaType = this.mediaType;
        result = (result + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        String mediaLabel = this.mediaLabel;
        result = (result + (mediaLabel == null ? 0 : mediaLabel.hashCode())) * 31;
        String mediaTheme1 = this.mediaTheme1;
        result = (result + (mediaTheme1 == null ? 0 : mediaTheme1.hashCode())) * 31;
        String mediaTheme2 = this.mediaTheme2;
        result = (result + (mediaTheme2 == null ? 0 : mediaTheme2.hashCode())) * 31;
        String mediaTheme3 = this.mediaTheme3;
        if (mediaTheme3 != null) {
            mediaTheme3Hash = mediaTheme3.hashCode();
        }
        return result + mediaTheme3Hash;
    }

    /**
     * Prints every field by name, including nulls, and prints the map through its own toString,
     * for example {30=60}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("RichMedia(duration=").append(this.duration).append(", mediaLevel2=").append(this.mediaLevel2).append(", refreshDurations=");
        builder.append(this.refreshDurations);
        builder.append(", broadcastMode=");
        builder.append(this.broadcastMode);
        builder.append(", mediaType=");
        builder.append(this.mediaType).append(", mediaLabel=").append(this.mediaLabel).append(", mediaTheme1=");
        builder.append(this.mediaTheme1).append(", mediaTheme2=").append(this.mediaTheme2).append(", mediaTheme3=");
        return builder.append(this.mediaTheme3).append(")").toString();
    }

    /**
     * Writes the fields in declaration order. The flags argument is not used, because no field
     * here is itself Parcelable.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.duration);
        parcel.writeString(this.mediaLevel2);
        Map<Integer, Integer> refreshDurations = this.refreshDurations;
        // A leading 0 means the map is null. A 1 means a size follows, then key and value pairs.
        // For {30=60, 90=120}, the stream after the two strings is 1, 2, 30, 60, 90, 120.
        if (refreshDurations == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(refreshDurations.size());
            for (Map.Entry<Integer, Integer> entry : refreshDurations.entrySet()) {
                parcel.writeInt(entry.getKey().intValue());
                parcel.writeInt(entry.getValue().intValue());
            }
        }
        parcel.writeString(this.broadcastMode);
        parcel.writeString(this.mediaType);
        parcel.writeString(this.mediaLabel);
        parcel.writeString(this.mediaTheme1);
        parcel.writeString(this.mediaTheme2);
        parcel.writeString(this.mediaTheme3);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The six strings after the map go straight
     * into the constructor, whose argument order matches the write order.
     */
    public static final class RichMediaCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            LinkedHashMap refreshDurations;
            String duration = parcel.readString();
            String mediaLevel2 = parcel.readString();
            // A zero flag gives null, which keeps a missing map distinct from an empty one. A size
            // of 0 builds an empty LinkedHashMap.
            if (parcel.readInt() == 0) {
                refreshDurations = null;
            } else {
                int size = parcel.readInt();
                refreshDurations = new LinkedHashMap(size);
                int i = 0;
                // Each pass reads one key and then one value. Java evaluates the two readInt calls
                // left to right, which keeps each key paired with its value.
                while (i != size) {
                    refreshDurations.put(Integer.valueOf(parcel.readInt()), Integer.valueOf(parcel.readInt()));
                    i++;
                }
            }
            return new RichMedia(duration, mediaLevel2, refreshDurations, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Array factory required by Parcelable.Creator; every slot in the new array starts out
         * null.
         */
        public Object[] newArray(int i) {
            return new RichMedia[i];
        }
    }
}
