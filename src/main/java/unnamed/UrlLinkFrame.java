/*
 * Parcelable value holding a name from AbstractNamedValue plus a description and a url, either of
 * which may be null. writeToParcel writes name, description and url in that order, and the Parcel
 * constructor used by CREATOR reads them back in the same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlLinkFrame extends AbstractNamedValue {
    /**
     * Static creator that the Parcelable machinery uses to rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<UrlLinkFrame> CREATOR = new Parcelable.Creator<UrlLinkFrame>() {
        @Override // android.os.Parcelable.Creator
        public final UrlLinkFrame[] newArray(int i) {
            return new UrlLinkFrame[i];
        }

        @Override // android.os.Parcelable.Creator
        public final UrlLinkFrame createFromParcel(Parcel parcel) {
            return new UrlLinkFrame(parcel);
        }
    };
    public final String description;
    public final String url;

    public UrlLinkFrame(String str, String str2, String str3) {
        super(str);
        this.description = str2;
        this.url = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UrlLinkFrame.class != obj.getClass()) {
            return false;
        }
        UrlLinkFrame urlLinkFrame = (UrlLinkFrame) obj;
        // name is compared with equals and must be non-null here, while description and url are
        // compared through EmptyBytes.areEqual.
        return this.name.equals(urlLinkFrame.name) && EmptyBytes.areEqual(this.description, urlLinkFrame.description) && EmptyBytes.areEqual(this.url, urlLinkFrame.url);
    }

    public final int hashCode() {
        // A 31-based hash seeded with 527 (17 × 31) over name, then description and url, with a
        // null string adding 0.
        int m = HashUtil.combineHash(527, this.name, 31);
        String str = this.description;
        int hashCode = (m + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.name;
        // Capacity is 6 plus the lengths of name and url as summed by ValidationUtils.sumLength,
        // which matches the six-character ": url=" text; description is left out of the string.
        int sumLength = ValidationUtils.sumLength(6, str);
        String str2 = this.url;
        StringBuilder sb = new StringBuilder(ValidationUtils.sumLength(sumLength, str2));
        sb.append(str);
        sb.append(": url=");
        sb.append(str2);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }

    public UrlLinkFrame(Parcel parcel) {
        super(parcel.readString());
        this.description = parcel.readString();
        this.url = parcel.readString();
    }
}
