/*
 * Rebuilds a Config from a parcel written as tagged fields. Field ids 1 to 6 fill a nested
 * ParcelObject, two booleans, an int array, an int and a second int array. Absent fields stay
 * null, false or 0, and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntArrayParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcelIn) {
		// Returns the position where this object's data ends; the loop reads fields until it
		// reaches it.
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcelIn);
		ParcelObject parcelObject = null;
		int[] iArr = null;
		int[] iArr2 = null;
		int i = 0;
		boolean z = false;
		boolean z2 = false;
		while (parcelIn.dataPosition() < validateObjectHeader) {
			int readHeader = parcelIn.readInt();
			// The (char) cast keeps the low 16 bits as the field id, so a header of 0x00100004
			// selects field 4.
			switch ((char) readHeader) {
				case 1:
					parcelObject = SafeParcelReader.createParcelable(parcelIn, readHeader, ParcelObject.CREATOR);
					break;
				case 2:
					z = SafeParcelReader.readBoolean(parcelIn, readHeader);
					break;
				case 3:
					z2 = SafeParcelReader.readBoolean(parcelIn, readHeader);
					break;
				case 4:
					int readSize = SafeParcelReader.readSize(parcelIn, readHeader);
					int dataPosition = parcelIn.dataPosition();
					// A size of 0 leaves the array null; otherwise the position jumps to start
					// plus the declared size, so the next header is read from the right place.
					if (readSize != 0) {
						int[] createIntArray = parcelIn.createIntArray();
						parcelIn.setDataPosition(dataPosition + readSize);
						iArr = createIntArray;
						break;
					} else {
						iArr = null;
						break;
					}
				case 5:
					i = SafeParcelReader.readInt(parcelIn, readHeader);
					break;
				case 6:
					int readSize2 = SafeParcelReader.readSize(parcelIn, readHeader);
					int dataPosition2 = parcelIn.dataPosition();
					if (readSize2 != 0) {
						int[] createIntArray2 = parcelIn.createIntArray();
						parcelIn.setDataPosition(dataPosition2 + readSize2);
						iArr2 = createIntArray2;
						break;
					} else {
						iArr2 = null;
						break;
					}
				default:
					SafeParcelReader.skipUnknownField(parcelIn, readHeader);
					break;
			}
		}
		// Checks that reading stopped exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcelIn, validateObjectHeader);
		return new Config(parcelObject, z, z2, iArr, i, iArr2);
	}

	@Override
	public final Object[] newArray(int i) {
		return new Config[i];
	}
}
