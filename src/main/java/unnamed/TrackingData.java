/*
 * Holds tracking configuration and templates, mapped by Gson from the keys "config-v2" and
 * "templates-v2", and makes them Parcelable. writeToParcel writes each field as a 0 or 1 presence
 * marker followed by that object's own parcel data. Creator reads the markers and objects back in
 * the same order. equals and hashCode compare both fields with null-safe equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackingData implements Parcelable {
    public static final Parcelable.Creator<TrackingData> CREATOR = new Creator();

    @SerializedName("config-v2")
    private final TrackingConfig config;

    @SerializedName("templates-v2")
    private final TrackingTemplates templates;

    public TrackingData(TrackingConfig config, TrackingTemplates templates) {
        this.config = config;
        this.templates = templates;
    }

    public final TrackingConfig getConfig() {
        return config;
    }

    public final TrackingTemplates getTemplates() {
        return templates;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackingData)) {
            return false;
        }
        TrackingData other = (TrackingData) o;
        if (!Intrinsics.areEqual(config, other.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(templates, other.templates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null counts as 0: a config hashing to 2 with null templates gives 62.
        int result = (config == null ? 0 : config.hashCode()) * 31;
        return result + (templates != null ? templates.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ZdfTrackingData(config=" + config + ", templates=" + templates + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The marker lets null survive the round trip: null config with templates present writes
        // 0, then 1 and the templates' data.
        if (config == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            config.writeToParcel(parcel, flags);
        }
        if (templates == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        templates.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the config marker and data
            // are read before the templates marker, matching the write order; swapping the two
            // arguments would misread the parcel.
            return new TrackingData(
                    (parcel.readInt() == 0 ? null : TrackingConfig.CREATOR.createFromParcel(parcel)),
                    (parcel.readInt() != 0 ? TrackingTemplates.CREATOR.createFromParcel(parcel) : null));
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TrackingData[size];
        }
    }
}
