/*
 * Carries the arguments for a category screen: a required id, optional teaser info, and whether
 * the screen is the root of a tab, which it packs into a Parcel and rebuilds from one. An int-flag
 * constructor lets callers derive the last two values from a bitmask instead of passing them
 * directly. Equality and hashing cover all three fields.
 */
package de.syvorix.mobile.ui.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TeaserInfo;

public final class CategoryArgs implements Parcelable {
    @NonNull
    public final String id;

    @Nullable
    public final TeaserInfo teaserInfo;

    public final boolean isTabRoot;

    public CategoryArgs(
        @NonNull String id,
        @Nullable TeaserInfo teaserInfo,
        boolean isTabRoot
    ) {
        this.id = id;
        this.teaserInfo = teaserInfo;
        this.isTabRoot = isTabRoot;
    }

    // Bit 2 of defaults drops teaserInfo, bit 4 clears isTabRoot.
    public CategoryArgs(@NonNull String id, @Nullable TeaserInfo teaserInfo, int defaults) {
        // For example, defaults 0 keeps teaserInfo and sets isTabRoot to true, while defaults 6
        // passes a null teaserInfo and false; any other bits are ignored.
        this(id, (defaults & 2) != 0 ? null : teaserInfo, (defaults & 4) == 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "CategoryArgs(" +
            "id=" + this.id + ", " +
            "teaserInfo=" + this.teaserInfo + ", " +
            "isTabRoot=" + this.isTabRoot +
            ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryArgs)) return false;
        CategoryArgs that = (CategoryArgs) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.teaserInfo, that.teaserInfo)) return false;
        if (this.isTabRoot != that.isTabRoot) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + (teaserInfo == null ? 0 : teaserInfo.hashCode());
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns.
        result = result * 31 + (isTabRoot ? 1231 : 1237);
        return result;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.id);
        // A leading 0 or 1 marks whether teaserInfo follows, so a null value writes no TeaserInfo
        // data and the reader knows whether to parse one.
        if (this.teaserInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.teaserInfo.writeToParcel(dest, flags);
        }
        dest.writeInt(this.isTabRoot ? 1 : 0);
    }

    public static final class CategoryArgsCreator implements Parcelable.Creator<CategoryArgs> {

        @Override
        public CategoryArgs createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run id, presence flag, optional
            // TeaserInfo, then isTabRoot, which matches the write order.
            return new CategoryArgs(
                parcel.readString(),
                parcel.readInt() == 0 ? null : TeaserInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0);
        }

        @Override
        public CategoryArgs[] newArray(int size) {
            return new CategoryArgs[size];
        }

    }

    public static final Creator<CategoryArgs> CREATOR = new CategoryArgsCreator();
}
