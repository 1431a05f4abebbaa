/*
 * Parcelable record of nine values, written as numbered fields 1 to 9 in constructor order between
 * iv7.n and iv7.o. MessageRecordParcelCreator is its CREATOR. Each int field is preceded by iv7.p
 * with 4 and each long with 8, matching their byte widths. The two strings go through iv7.j with
 * no width.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageRecord extends q2 {
    public static final Parcelable.Creator<MessageRecord> CREATOR = new MessageRecordParcelCreator();

    public final int type;
    public final int flags;
    public final int count;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String title;
    public final String description;
    public final int priority;
    public final int status;

    public MessageRecord(int type, int flags, int count, long startTimeMillis, long endTimeMillis, String title, String description, int priority, int status) {
        this.type = type;
        this.flags = flags;
        this.count = count;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.title = title;
        this.description = description;
        this.priority = priority;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = iv7.n(parcel, 20293);
        iv7.p(parcel, 1, 4);
        parcel.writeInt(this.type);
        iv7.p(parcel, 2, 4);
        parcel.writeInt(this.flags);
        iv7.p(parcel, 3, 4);
        parcel.writeInt(this.count);
        iv7.p(parcel, 4, 8);
        parcel.writeLong(this.startTimeMillis);
        iv7.p(parcel, 5, 8);
        parcel.writeLong(this.endTimeMillis);
        // Fields 6 and 7 are the strings, so they use iv7.j and take no width marker.
        iv7.j(parcel, 6, this.title);
        iv7.j(parcel, 7, this.description);
        iv7.p(parcel, 8, 4);
        parcel.writeInt(this.priority);
        iv7.p(parcel, 9, 4);
        parcel.writeInt(this.status);
        // Closes after field 9 using the value from the opening iv7.n call. Renumbering fields
        // changes what the creator is handed.
        iv7.o(parcel, header);
    }

}
