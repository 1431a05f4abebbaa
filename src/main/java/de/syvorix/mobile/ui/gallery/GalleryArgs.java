/*
 * Carries the data needed to open the gallery as a Parcelable value, so it can travel in an Intent
 * extra: teaser ID, image list, start index, gallery name and tracking type. writeToParcel and
 * ArgsCreator.createFromParcel must handle the fields in the same order: teaser ID, image count,
 * each image, selected index, name, then tracking type. equals, hashCode and toString each cover
 * all five fields.
 */
package de.syvorix.mobile.ui.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ZdfImage;

public final class GalleryArgs implements Parcelable {
    public final String teaserId;
    public final List<ZdfImage> images;
    public final int selectedIndex;
    public final String galleryName;
    public final String galleryTrackingType;

    public GalleryArgs(
            String teaserId,
            List<ZdfImage> images,
            int selectedIndex,
            String galleryName,
            String galleryTrackingType
    ) {
        this.teaserId = teaserId;
        this.images = images;
        this.selectedIndex = selectedIndex;
        this.galleryName = galleryName;
        this.galleryTrackingType = galleryTrackingType;
    }

    public static final class ArgsCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            final String teaserId = parcel.readString();
            // The image count written by writeToParcel comes first. With a count of 3, the loop
            // reads three parcelables before selectedIndex, and a negative count makes the
            // ArrayList constructor throw.
            final int size = parcel.readInt();
            final List<ZdfImage> images = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // The GalleryArgs class loader is used to resolve the ZdfImage class.
                images.add(parcel.readParcelable(GalleryArgs.class.getClassLoader()));
            }

            // Java evaluates constructor arguments left to right, so the three trailing reads pick
            // up selectedIndex, galleryName and galleryTrackingType in the order they were
            // written.
            return new GalleryArgs(
                    teaserId,
                    images,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new GalleryArgs[size];
        }
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances of this
     * class from a parcel.
     */
    public static final Creator<GalleryArgs> CREATOR = new ArgsCreator();

    @Override
    public final String toString() {
        return new StringBuilder("GalleryArgs(teaserId=").append(teaserId)
                .append(", images=").append(images)
                .append(", selectedIndex=").append(selectedIndex)
                .append(", galleryName=").append(galleryName)
                .append(", galleryTrackingType=").append(galleryTrackingType).append(')').toString();
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(teaserId);
        parcel.writeInt(images.size());
        for (ZdfImage i : images) {
            // writeParcelable stores each image's class name before its contents, which is why the
            // reader passes a class loader to readParcelable.
            parcel.writeParcelable(i, flags);
        }
        parcel.writeInt(selectedIndex);
        parcel.writeString(galleryName);
        parcel.writeString(galleryTrackingType);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null teaserId or
        // galleryName as 0.
        final int base = (((teaserId != null ? teaserId.hashCode() : 0) * 31 + images.hashCode()) * 31 +
                selectedIndex) * 31;
        final int withName = (base + (galleryName != null ? galleryName.hashCode() : 0)) * 31;
        return galleryTrackingType.hashCode() + withName;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise fields are compared in order, using areEqual, which
        // accepts nulls on both sides. The lists are compared with List.equals, so the same images
        // in a different order count as different.
        if (this == other) return true;

        if (!(other instanceof GalleryArgs)) return false;

        final GalleryArgs o = (GalleryArgs) other;

        if (!Intrinsics.areEqual(teaserId, o.teaserId)) return false;

        if (!Intrinsics.areEqual(images, o.images)) return false;

        if (selectedIndex != o.selectedIndex) return false;

        if (!Intrinsics.areEqual(galleryName, o.galleryName)) return false;

        if (!Intrinsics.areEqual(galleryTrackingType, o.galleryTrackingType)) return false;

        return true;
    }
}
