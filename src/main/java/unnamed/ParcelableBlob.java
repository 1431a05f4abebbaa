/*
 * Parcelable pair of a name string, kept in the superclass field a, and a byte array.
 * writeToParcel writes the name and then the bytes, and the Parcel constructor reads them back in
 * that same order. Equality and hashing use the byte contents, not the array reference.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBlob extends pe4 {
	public static final Parcelable.Creator<ParcelableBlob> CREATOR = new Parcelable.Creator<ParcelableBlob>() {
		@Override
		public ParcelableBlob createFromParcel(Parcel in) {
			return new ParcelableBlob(in);
		}

		@Override
		public ParcelableBlob[] newArray(int size) {
			return new ParcelableBlob[size];
		}
	};

	public final byte[] data;

	public ParcelableBlob(Parcel in) {
		super(in.readString());
		this.data = in.createByteArray();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (ParcelableBlob.class != obj.getClass()) {
			return false;
		}
		final ParcelableBlob other = (ParcelableBlob) obj;
		return this.a.equals(other.a) && Arrays.equals(this.data, other.data);
	}

	@Override
	public int hashCode() {
		// Combines the name hash with the content hash of the array, so objects that equals
		// accepts get equal hashes.
		int hash = HashUtil.combineHash(527, this.a, 31);
		return Arrays.hashCode(this.data) + hash;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.a);
		out.writeByteArray(this.data);
	}

	public ParcelableBlob(String name, byte[] data) {
		super(name);
		this.data = data;
	}
}
