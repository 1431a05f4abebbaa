/*
 * Builds a ResolveResult from a parcel written as numbered fields. validateHeader gives the end
 * position, the loop reads headers until that position, and ensureAtEnd then checks it. Field 1 is
 * an int id, field 2 a binder, field 3 a ConnectionResult read through its CREATOR, and fields 4
 * and 5 are the two flags. Unknown fields are skipped, missing ones keep 0, null or false, and a
 * repeated field overwrites the earlier value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

final public class ConnectionResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelUtil.validateHeader(parcel);
		IBinder binder = null;
		ConnectionResult connectionResult = null;
		int id = 0;
		boolean firstFlag = false;
		boolean secondFlag = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field number
			char field = (char) header;
			if (field != 1) {
				if (field != 2) {
					if (field != 3) {
						if (field != 4) {
							if (field != 5) {
								ParcelUtil.skipUnknownField(parcel, header);
								continue;
							}
							secondFlag = ParcelUtil.readBoolean(parcel, header);
							continue;
						}
						firstFlag = ParcelUtil.readBoolean(parcel, header);
						continue;
					}
					connectionResult = ParcelUtil.createParcelable(parcel, header, ConnectionResult.CREATOR);
					continue;
				}
				binder = ParcelUtil.readIBinder(parcel, header);
				continue;
			}
			id = ParcelUtil.readInt(parcel, header);
		}
		ParcelUtil.ensureAtEnd(parcel, end);
		return new ResolveResult(id, binder, connectionResult, firstFlag, secondFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResolveResult[size];
	}
}
