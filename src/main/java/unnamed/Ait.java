/*
 * Carries a control code and a URL as a parcelable descriptor that adds nothing to a config
 * builder and has no payload or settings. The parcel holds the URL string first and the control
 * code second, and the creator reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ait implements DvbDescriptor.Descriptor {
    public static final Parcelable.Creator<Ait> CREATOR = new Parcelable.Creator<Ait>() {
        @Override
        public final Ait createFromParcel(Parcel parcel) {
            // The URL must be read before the int because writeToParcel writes the string first;
            // reading in another order would misalign every later field.
            String url = parcel.readString();
            return new Ait(parcel.readInt(), url);
        }

        @Override
        public final Ait[] newArray(int i) {
            return new Ait[i];
        }
    };
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final void applyTo(Config.Builder builder) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public final Settings getSettings() {
        return null;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order, string then int, must stay in step with createFromParcel.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
