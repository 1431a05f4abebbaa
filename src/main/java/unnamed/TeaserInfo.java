/*
 * Carries a teaser's title, content type, category and bookmarking flag between screens as a
 * Parcelable value. Equality covers all four fields. The parcel stores the enums by name in a
 * fixed order, and reading must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * What a screen opened from a teaser knows of it: its title, its content type and category, and
 * whether it may be bookmarked.
 */
public final class TeaserInfo implements Parcelable {
    public final String title;
    public final ContentType contentType;
    public final ContentCategory category;
    public final boolean bookmarkingDisabled;

    public TeaserInfo(String title, ContentType contentType, ContentCategory category, boolean bookmarkingDisabled) {
        this.title = title;
        this.contentType = contentType;
        this.category = category;
        this.bookmarkingDisabled = bookmarkingDisabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TeaserInfo)) {
            return false;
        }
        TeaserInfo info = (TeaserInfo) other;
        // Enum fields compare by identity and the title by null-safe Objects.equals; hashCode
        // hashes the same four fields, so it stays consistent with equals.
        return Objects.equals(title, info.title) && contentType == info.contentType && category == info.category
                && bookmarkingDisabled == info.bookmarkingDisabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, contentType, category, bookmarkingDisabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // Enums travel as their names, or as null when absent. Renaming a constant makes valueOf
        // throw on a parcel written with the old name.
        parcel.writeString(contentType != null ? contentType.name() : null);
        parcel.writeString(category != null ? category.name() : null);
        // The flag is written as an int: true writes 1, and reading turns any nonzero value back
        // into true.
        parcel.writeInt(bookmarkingDisabled ? 1 : 0);
    }

    public static final Creator<TeaserInfo> CREATOR = new Creator<TeaserInfo>() {
        @Override
        public TeaserInfo createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            String contentType = parcel.readString();
            String category = parcel.readString();
            // Reads follow the write order: title, type name, category name, then the flag, which
            // is read last here as the final argument.
            return new TeaserInfo(title, contentType != null ? ContentType.valueOf(contentType) : null,
                    category != null ? ContentCategory.valueOf(category) : null, parcel.readInt() != 0);
        }

        @Override
        public TeaserInfo[] newArray(int size) {
            return new TeaserInfo[size];
        }
    };
}
