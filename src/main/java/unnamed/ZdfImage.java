/*
 * Parcelable value object for an image with a title, caption, source, original-layout flag and
 * optional map of layout specs keyed by int. writeToParcel and the nested creator share one
 * field-by-field format. That format is three strings, the flag as an int, then a presence marker,
 * a count and key/spec pairs. equals, hashCode and toString cover all five fields, so instances
 * with equal fields behave alike as map keys or in sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ZdfImage implements Parcelable {
    /**
     * Unparceling locates this creator through the static CREATOR field.
     */
    public static final Parcelable.Creator<ZdfImage> CREATOR = new ZdfImageCreator();
    public final String caption;
    public final Map<Integer, ImageSpec> layouts;
    public final String imageTitle;
    public final boolean originalLayout;

    public final String source;

    public ZdfImage(String imageTitle, String caption, String source, boolean originalLayout, Map<Integer, ImageSpec> layouts) {
        this.imageTitle = imageTitle;
        this.caption = caption;
        this.source = source;
        this.originalLayout = originalLayout;
        this.layouts = layouts;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZdfImage)) {
            return false;
        }
        ZdfImage zdfImage = (ZdfImage) obj;
        // Strings and the map are compared with null-aware equality, so two null fields count as
        // equal.
        if (!Intrinsics.areEqual(this.imageTitle, zdfImage.imageTitle) || !Intrinsics.areEqual(this.caption, zdfImage.caption) || !Intrinsics.areEqual(this.source, zdfImage.source) || this.originalLayout != zdfImage.originalLayout || !Intrinsics.areEqual(this.layouts, zdfImage.layouts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and the flag adds 1231 or 1237 as Boolean.hashCode does. The
        // sum is multiplied by 31 between fields. For example, with all fields null and the flag
        // false: ((0*31+0)*31+1237)*31 = 38347.
        int result = (this.imageTitle == null ? 0 : this.imageTitle.hashCode()) * 31;
        result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        result = ((result + (this.source == null ? 0 : this.source.hashCode())) * 31 + (this.originalLayout ? 1231 : 1237)) * 31;
        Map<Integer, ImageSpec> map = this.layouts;
        return result + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.imageTitle;
        String str2 = this.caption;
        String str3 = this.source;
        boolean z = this.originalLayout;
        Map<Integer, ImageSpec> map = this.layouts;
        StringBuilder sb = new StringBuilder();
        sb.append("ZdfImage(imageTitle=");
        sb.append(str);
        sb.append(", caption=");
        sb.append(str2);
        sb.append(", source=");
        sb.append(str3);
        sb.append(", originalLayout=");
        sb.append(z);
        sb.append(", layouts=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.imageTitle);
        parcel.writeString(this.caption);
        String source = this.source;
        parcel.writeString(source);
        // The boolean travels as an int, 1 or 0, which the creator reads back.
        parcel.writeInt(this.originalLayout ? 1 : 0);
        Map<Integer, ImageSpec> map = this.layouts;
        // A leading 0 marks a missing layouts map
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Entries follow the count in iteration order. Each is an int key, then the spec in its
        // own parcel form.
        parcel.writeInt(map.size());
        Iterator<Map.Entry<Integer, ImageSpec>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, ImageSpec> next = it.next();
            parcel.writeInt(next.getKey().intValue());
            next.getValue().writeToParcel(parcel, flags);
        }
    }

    public static final class ZdfImageCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            LinkedHashMap linkedHashMap;
            parcel.getClass();
            String imageTitle = parcel.readString();
            String caption = parcel.readString();
            String source = parcel.readString();
            boolean originalLayout = false;
            // Any nonzero int reads as true.
            if (parcel.readInt() != 0) {
                originalLayout = true;
            }
            if (parcel.readInt() == 0) {
                linkedHashMap = null;
            } else {
                int size = parcel.readInt();
                // A LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap layouts = new LinkedHashMap(size);
                // Each key is read before its spec, matching the write order.
                for (int index = 0; index != size; index++) {
                    layouts.put(Integer.valueOf(parcel.readInt()), ImageSpec.CREATOR.createFromParcel(parcel));
                }
                linkedHashMap = layouts;
            }
            return new ZdfImage(imageTitle, caption, source, originalLayout, linkedHashMap);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new ZdfImage[size];
        }
    }
}
