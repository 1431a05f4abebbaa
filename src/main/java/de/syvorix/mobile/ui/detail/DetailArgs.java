/*
 * Navigation arguments for the detail screen: an id, an optional TeaserInfo and a TrackingSource.
 * They travel between screens as a Parcelable. writeToParcel and CREATOR must handle the fields in
 * the same order, with a presence flag guarding the nullable TeaserInfo.
 */
package de.syvorix.mobile.ui.detail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TeaserInfo;
import unnamed.TrackingSource;

public final class DetailArgs implements Parcelable {
    public final String id;
    public final TeaserInfo teaserInfo;
    public final TrackingSource trackingOptions;

    public DetailArgs(String id, TeaserInfo teaserInfo, TrackingSource trackingOptions) {
        this.id = id;
        this.teaserInfo = teaserInfo;
        this.trackingOptions = trackingOptions;
    }

    /**
     * Exposes the String id as Object.
     */
    public final Object getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so the flag mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailArgs)) {
            return false;
        }
        DetailArgs that = (DetailArgs)other;
        return !Intrinsics.areEqual(this.id, that.id) ? false : 
               !Intrinsics.areEqual(this.teaserInfo, that.teaserInfo) ? false :
               Intrinsics.areEqual(this.trackingOptions, that.trackingOptions);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode requires a non-null id, while the other two
        // fields hash to 0 when null; for example, an id hashing to 5 with both others null gives
        // (5*31+0)*31+0 = 4805.
        int result = this.id.hashCode();
        int teaserInfoHash = (this.teaserInfo == null) ? 0 : this.teaserInfo.hashCode();
        return ((result * 31) + teaserInfoHash) * 31 + (this.trackingOptions == null ? 0 : this.trackingOptions.hashCode());
    }

    @Override
    public final String toString() {
        return "DetailArgs(id=" + this.id + ", teaserInfo=" + this.teaserInfo + ", trackingOptions=" + this.trackingOptions + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The 0/1 int is a presence marker that createFromParcel checks before reading a
        // TeaserInfo; without it, a null teaserInfo could not be told apart on the way back.
        if (this.teaserInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.teaserInfo.writeToParcel(dest, flags);
        }

        // trackingOptions is written as a Parcelable, including its class, and read back at the
        // end of createFromParcel using this class's loader.
        dest.writeParcelable((Parcelable) (Object) this.trackingOptions, flags);
    }

    public static final Parcelable.Creator<DetailArgs> CREATOR = new Parcelable.Creator<DetailArgs>() {
        @Override
        public DetailArgs createFromParcel(Parcel parcel) {
            // Reads must mirror writeToParcel exactly: the id string, then the presence int, then
            // the TeaserInfo only if the int is non-zero, then the tracking Parcelable.
            String id = parcel.readString();
            TeaserInfo teaserInfo = null;
            if (parcel.readInt() != 0) {
                teaserInfo = TeaserInfo.CREATOR.createFromParcel(parcel);
            }
            TrackingSource trackingOptions = (TrackingSource) (Object) parcel.readParcelable(DetailArgs.class.getClassLoader());

            return new DetailArgs(id, teaserInfo, trackingOptions);
        }

        @Override
        public DetailArgs[] newArray(int size) {
            return new DetailArgs[size];
        }
    };
}
