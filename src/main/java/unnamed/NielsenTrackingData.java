/*
 * Carries a tracking payload of up to three optional parts: two Content records and one
 * StaticContent record, each a set of nullable strings. Gson reads and writes the fields under the
 * keys named in their SerializedName annotations. The Parcelable side flattens the object into an
 * Android Parcel, so writeToParcel and each CREATOR must handle the same fields in the same order,
 * and each nested part is preceded by an int presence flag. equals, hashCode and toString cover
 * every field with value semantics, so instances holding equal strings compare equal and hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class NielsenTrackingData implements Parcelable {

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances; its reads
     * mirror writeToParcel step for step.
     */
    public static final Creator<NielsenTrackingData> CREATOR = new Creator<NielsenTrackingData>() {
        @Override
        public NielsenTrackingData createFromParcel(Parcel parcel) {
            // getClass() throws NullPointerException on a null parcel before anything is read.
            parcel.getClass();
            // Java evaluates constructor arguments left to right, so the three flag-and-body reads
            // happen in the order content, addContent, staticContent, matching writeToParcel. A
            // flag of 0 gives null and skips the body, and any other value reads a body. For
            // example, flags 1, 0, 1 yield content and staticContent, with addContent null.
            return new NielsenTrackingData(
                parcel.readInt() == 0 ? null : Content.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : Content.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : StaticContent.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public NielsenTrackingData[] newArray(int size) {
            // Array slots start as null; the Creator contract uses this method for typed arrays of
            // the class.
            return new NielsenTrackingData[size];
        }
    };
    /**
     * The JSON key comes from the annotation, not the Java name. Renaming a field keeps the JSON
     * format, while editing an annotation value changes which key is read and written.
     */
    @SerializedName("content")
    private final Content content;
    @SerializedName("addContent")
    private final Content addContent;
    @SerializedName("staticContent")
    private final StaticContent staticContent;

    /**
     * Stores the three parts as given. Any of them may be null: writeToParcel, equals, hashCode
     * and toString each handle a null part.
     */
    public NielsenTrackingData(Content content, Content addContent, StaticContent staticContent) {
        this.content = content;
        this.addContent = addContent;
        this.staticContent = staticContent;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the flattened form holds no file descriptors; both nested types return 0
        // as well.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null destination fails here with NullPointerException before anything is written.
        dest.getClass();
        // Each part is written as an int flag, 0 for null or 1 for present, followed by the part's
        // own writeToParcel output when present. CREATOR depends on this exact layout, so adding
        // or reordering a part means changing both sides together.
        if (content == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            content.writeToParcel(dest, flags);
        }
        if (addContent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            addContent.writeToParcel(dest, flags);
        }
        if (staticContent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            staticContent.writeToParcel(dest, flags);
        }
    }

    public final Content getAddContent() {
        return addContent;
    }

    public final Content getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another instance of this class whose three parts match.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the check
        // descends into Content and StaticContent field by field.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NielsenTrackingData)) {
            return false;
        }
        NielsenTrackingData that = (NielsenTrackingData) other;
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addContent, that.addContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticContent, that.staticContent)) {
            return false;
        }
        return true;
    }

    public final StaticContent getStaticContent() {
        return staticContent;
    }

    @Override
    public final int hashCode() {
        Content content = this.content;
        // Folds the three part hashes with multiplier 31, counting a null part as 0, which keeps
        // it consistent with equals. Example: content hash 1, addContent null and staticContent
        // hash 2 give 1*31 = 31, then (31+0)*31 = 961, then 961+2 = 963. int arithmetic wraps
        // silently on overflow.
        int result = (content == null ? 0 : content.hashCode()) * 31;
        Content addContent = this.addContent;
        int i2 = (result + (addContent == null ? 0 : addContent.hashCode())) * 31;
        StaticContent staticContent = this.staticContent;
        return i2 + (staticContent != null ? staticContent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Content content = this.content;
        Content addContent = this.addContent;
        StaticContent staticContent = this.staticContent;
        // 44 is only the initial capacity and the builder grows for longer text; a null part is
        // appended as the text null.
        StringBuilder sb = new StringBuilder(44);
        sb.append("NielsenTrackingData(content=");
        sb.append(content);
        sb.append(", addContent=");
        sb.append(addContent);
        sb.append(", staticContent=");
        sb.append(staticContent);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Twenty-one nullable string fields passed through unchanged. Nothing here parses or validates
     * them, so a value such as length stays whatever text the source held.
     */
    public static final class Content implements Parcelable {

        public static final Creator<Content> CREATOR = new Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel parcel) {
                parcel.getClass();
                // Reads exactly 21 strings, and argument order is evaluation order. This list must
                // therefore match the constructor's parameter order and writeToParcel's write
                // order one for one. Because every field is a String, a mismatch raises no error
                // but shifts values into the wrong fields.
                return new Content(parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString());
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };
        /**
         * JSON keys are lowercase or snake case, such as assetid, censuscategory and nol_c0, while
         * the Java names are camel case; each annotation bridges the two.
         */
        @SerializedName("type")
        private final String type;
        @SerializedName("assetid")
        private final String assetId;
        @SerializedName("program")
        private final String program;
        @SerializedName("title")
        private final String title;
        @SerializedName("length")
        private final String length;
        @SerializedName("censuscategory")
        private final String censusCategory;
        @SerializedName("livestream")
        private final String livestream;
        @SerializedName("uurl")
        private final String uurl;
        /**
         * Thirteen fields follow with keys nol_c0 through nol_c19, skipping some numbers; each key
         * is matched exactly as written.
         */
        @SerializedName("nol_c0")
        private final String nolC0;
        @SerializedName("nol_c2")
        private final String nolC2;
        @SerializedName("nol_c5")
        private final String nolC5;
        @SerializedName("nol_c7")
        private final String nolC7;
        @SerializedName("nol_c8")
        private final String nolC8;
        @SerializedName("nol_c9")
        private final String nolC9;
        @SerializedName("nol_c10")
        private final String nolC10;
        @SerializedName("nol_c12")
        private final String nolC12;
        @SerializedName("nol_c14")
        private final String nolC14;
        @SerializedName("nol_c15")
        private final String nolC15;
        @SerializedName("nol_c16")
        private final String nolC16;
        @SerializedName("nol_c18")
        private final String nolC18;
        @SerializedName("nol_c19")
        private final String nolC19;

        /**
         * Parameters follow field declaration order, which both CREATOR and writeToParcel rely on.
         */
        public Content(String type, String assetId, String program, String title, String length, String censusCategory, String livestream, String uurl, String nolC0, String nolC2, String nolC5, String nolC7, String nolC8, String nolC9, String nolC10, String nolC12, String nolC14, String nolC15, String nolC16, String nolC18, String nolC19) {
            this.type = type;
            this.assetId = assetId;
            this.program = program;
            this.title = title;
            this.length = length;
            this.censusCategory = censusCategory;
            this.livestream = livestream;
            this.uurl = uurl;
            this.nolC0 = nolC0;
            this.nolC2 = nolC2;
            this.nolC5 = nolC5;
            this.nolC7 = nolC7;
            this.nolC8 = nolC8;
            this.nolC9 = nolC9;
            this.nolC10 = nolC10;
            this.nolC12 = nolC12;
            this.nolC14 = nolC14;
            this.nolC15 = nolC15;
            this.nolC16 = nolC16;
            this.nolC18 = nolC18;
            this.nolC19 = nolC19;
        }

        public final String getNolC5() {
            return nolC5;
        }

        public final String getNolC7() {
            return nolC7;
        }

        public final String getNolC8() {
            return nolC8;
        }

        public final String getNolC9() {
            return nolC9;
        }

        public final String getProgram() {
            return program;
        }

        public final String getTitle() {
            return title;
        }

        public final String getType() {
            return type;
        }

        public final String getAssetId() {
            return assetId;
        }

        public final String getCensusCategory() {
            return censusCategory;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.getClass();
            // Parcel.writeString accepts null and readString returns it as null. Absent strings
            // therefore need no presence flag, unlike the nested parts of the outer class.
            dest.writeString(type);
            dest.writeString(assetId);
            dest.writeString(program);
            dest.writeString(title);
            dest.writeString(length);
            dest.writeString(censusCategory);
            dest.writeString(livestream);
            dest.writeString(uurl);
            dest.writeString(nolC0);
            dest.writeString(nolC2);
            dest.writeString(nolC5);
            dest.writeString(nolC7);
            dest.writeString(nolC8);
            dest.writeString(nolC9);
            dest.writeString(nolC10);
            dest.writeString(nolC12);
            dest.writeString(nolC14);
            dest.writeString(nolC15);
            dest.writeString(nolC16);
            dest.writeString(nolC18);
            dest.writeString(nolC19);
        }

        @Override
        public final boolean equals(Object other) {
            // Compares all 21 fields in declaration order and returns false at the first
            // difference; a null field equals only null.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content that = (Content) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assetId, that.assetId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.program, that.program)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.length, that.length)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.censusCategory, that.censusCategory)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.livestream, that.livestream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uurl, that.uurl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC0, that.nolC0)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC2, that.nolC2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC5, that.nolC5)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC7, that.nolC7)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC8, that.nolC8)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC9, that.nolC9)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC10, that.nolC10)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC12, that.nolC12)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC14, that.nolC14)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC15, that.nolC15)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC16, that.nolC16)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC18, that.nolC18)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nolC19, that.nolC19)) {
                return false;
            }
            return true;
        }

        public final String getLength() {
            return length;
        }

        public final String getLivestream() {
            return livestream;
        }

        @Override
        public final int hashCode() {
            String type = this.type;
            // Applies the same multiplier-31 fold as the outer class to all 21 fields, counting
            // nulls as 0. With only nolC19 set, the result is that string's hash. With only type
            // set to a string of hash 1, it is 31 to the twentieth power, which overflows and
            // wraps in int arithmetic.
            int result = (type == null ? 0 : type.hashCode()) * 31;
            String assetId = this.assetId;
            int i2 = (result + (assetId == null ? 0 : assetId.hashCode())) * 31;
            String program = this.program;
            int i3 = (i2 + (program == null ? 0 : program.hashCode())) * 31;
            String title = this.title;
            int i4 = (i3 + (title == null ? 0 : title.hashCode())) * 31;
            String length = this.length;
            int i5 = (i4 + (length == null ? 0 : length.hashCode())) * 31;
            String censusCategory = this.censusCategory;
            int i6 = (i5 + (censusCategory == null ? 0 : censusCategory.hashCode())) * 31;
            String livestream = this.livestream;
            int i7 = (i6 + (livestream == null ? 0 : livestream.hashCode())) * 31;
            String uurl = this.uurl;
            int i8 = (i7 + (uurl == null ? 0 : uurl.hashCode())) * 31;
            String nolC0 = this.nolC0;
            int i9 = (i8 + (nolC0 == null ? 0 : nolC0.hashCode())) * 31;
            String nolC2 = this.nolC2;
            int i10 = (i9 + (nolC2 == null ? 0 : nolC2.hashCode())) * 31;
            String nolC5 = this.nolC5;
            int i11 = (i10 + (nolC5 == null ? 0 : nolC5.hashCode())) * 31;
            String nolC7 = this.nolC7;
            int i12 = (i11 + (nolC7 == null ? 0 : nolC7.hashCode())) * 31;
            String nolC8 = this.nolC8;
            int i13 = (i12 + (nolC8 == null ? 0 : nolC8.hashCode())) * 31;
            String nolC9 = this.nolC9;
            int i14 = (i13 + (nolC9 == null ? 0 : nolC9.hashCode())) * 31;
            String nolC10 = this.nolC10;
            int i15 = (i14 + (nolC10 == null ? 0 : nolC10.hashCode())) * 31;
            String nolC12 = this.nolC12;
            int i16 = (i15 + (nolC12 == null ? 0 : nolC12.hashCode())) * 31;
            String nolC14 = this.nolC14;
            int i17 = (i16 + (nolC14 == null ? 0 : nolC14.hashCode())) * 31;
            String nolC15 = this.nolC15;
            int i18 = (i17 + (nolC15 == null ? 0 : nolC15.hashCode())) * 31;
            String nolC16 = this.nolC16;
            int i19 = (i18 + (nolC16 == null ? 0 : nolC16.hashCode())) * 31;
            String nolC18 = this.nolC18;
            int i20 = (i19 + (nolC18 == null ? 0 : nolC18.hashCode())) * 31;
            String nolC19 = this.nolC19;
            return i20 + (nolC19 != null ? nolC19.hashCode() : 0);
        }

        public final String getNolC0() {
            return nolC0;
        }

        public final String getNolC10() {
            return nolC10;
        }

        public final String getNolC12() {
            return nolC12;
        }

        public final String getNolC14() {
            return nolC14;
        }

        public final String getNolC15() {
            return nolC15;
        }

        public final String getNolC16() {
            return nolC16;
        }

        public final String getNolC18() {
            return nolC18;
        }

        public final String getNolC19() {
            return nolC19;
        }

        public final String getNolC2() {
            return nolC2;
        }

        @Override
        public final String toString() {
            String type = this.type;
            String assetId = this.assetId;
            String program = this.program;
            String title = this.title;
            String length = this.length;
            String censusCategory = this.censusCategory;
            String livestream = this.livestream;
            String uurl = this.uurl;
            String nolC0 = this.nolC0;
            String nolC2 = this.nolC2;
            String nolC5 = this.nolC5;
            String nolC7 = this.nolC7;
            String nolC8 = this.nolC8;
            String nolC9 = this.nolC9;
            String nolC10 = this.nolC10;
            String nolC12 = this.nolC12;
            String nolC14 = this.nolC14;
            String nolC15 = this.nolC15;
            String nolC16 = this.nolC16;
            String nolC18 = this.nolC18;
            String nolC19 = this.nolC19;
            // 291 is only the starting capacity. The labels are fixed text, so renaming a field
            // leaves this output unchanged unless its label is edited too.
            StringBuilder sb = new StringBuilder(291);
            sb.append("Content(type=");
            sb.append(type);
            sb.append(", assetid=");
            sb.append(assetId);
            sb.append(", program=");
            sb.append(program);
            sb.append(", title=");
            sb.append(title);
            sb.append(", length=");
            sb.append(length);
            sb.append(", censusCategory=");
            sb.append(censusCategory);
            sb.append(", livestream=");
            sb.append(livestream);
            sb.append(", uurl=");
            sb.append(uurl);
            sb.append(", nolC0=");
            sb.append(nolC0);
            sb.append(", nolC2=");
            sb.append(nolC2);
            sb.append(", nolC5=");
            sb.append(nolC5);
            sb.append(", nolC7=");
            sb.append(nolC7);
            sb.append(", nolC8=");
            sb.append(nolC8);
            sb.append(", nolC9=");
            sb.append(nolC9);
            sb.append(", nolC10=");
            sb.append(nolC10);
            sb.append(", nolC12=");
            sb.append(nolC12);
            sb.append(", nolC14=");
            sb.append(nolC14);
            sb.append(", nolC15=");
            sb.append(nolC15);
            sb.append(", nolC16=");
            sb.append(nolC16);
            sb.append(", nolC18=");
            sb.append(nolC18);
            sb.append(", nolC19=");
            sb.append(nolC19);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Five nullable strings handled the same way as Content for Parcel, Gson, equality and text
     * output; it is the type of the outer staticContent part.
     */
    public static final class StaticContent implements Parcelable {

        public static final Creator<StaticContent> CREATOR = new Creator<StaticContent>() {
            @Override
            public StaticContent createFromParcel(Parcel parcel) {
                parcel.getClass();
                // Reads five strings in field declaration order, mirroring writeToParcel below.
                return new StaticContent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public StaticContent[] newArray(int size) {
                return new StaticContent[size];
            }
        };
        @SerializedName("type")
        private final String type;
        @SerializedName("assetid")
        private final String assetId;
        @SerializedName("section")
        private final String section;
        @SerializedName("segA")
        private final String segA;
        @SerializedName("segB")
        private final String segB;

        public StaticContent(String type, String assetId, String section, String segA, String segB) {
            this.type = type;
            this.assetId = assetId;
            this.section = section;
            this.segA = segA;
            this.segB = segB;
        }

        public final String getAssetId() {
            return assetId;
        }

        public final String getSection() {
            return section;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.getClass();
            // The write order type, assetId, section, segA, segB must match the read order in
            // CREATOR; a null string passes through writeString unchanged.
            dest.writeString(type);
            dest.writeString(assetId);
            dest.writeString(section);
            dest.writeString(segA);
            dest.writeString(segB);
        }

        @Override
        public final boolean equals(Object other) {
            // Requires another StaticContent whose five fields match pairwise, with null equal
            // only to null.
            if (this == other) {
                return true;
            }
            if (!(other instanceof StaticContent)) {
                return false;
            }
            StaticContent that = (StaticContent) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assetId, that.assetId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.section, that.section)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.segA, that.segA)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.segB, that.segB)) {
                return false;
            }
            return true;
        }

        public final String getSegA() {
            return segA;
        }

        public final String getSegB() {
            return segB;
        }

        @Override
        public final int hashCode() {
            String type = this.type;
            // Example with only type set and its hash 1: 31, then 961, 29791 and 923521. The last
            // step adds 0 for segB, so the result is 923521.
            int result = (type == null ? 0 : type.hashCode()) * 31;
            String assetId = this.assetId;
            int i2 = (result + (assetId == null ? 0 : assetId.hashCode())) * 31;
            String section = this.section;
            int i3 = (i2 + (section == null ? 0 : section.hashCode())) * 31;
            String segA = this.segA;
            int i4 = (i3 + (segA == null ? 0 : segA.hashCode())) * 31;
            String segB = this.segB;
            return i4 + (segB != null ? segB.hashCode() : 0);
        }

        public final String getType() {
            return type;
        }

        @Override
        public final String toString() {
            String type = this.type;
            String assetId = this.assetId;
            String section = this.section;
            String segA = this.segA;
            String segB = this.segB;
            // 101 is only the starting capacity; null fields appear as the text null.
            StringBuilder sb = new StringBuilder(101);
            sb.append("StaticContent(type=");
            sb.append(type);
            sb.append(", assetId=");
            sb.append(assetId);
            sb.append(", section=");
            sb.append(section);
            sb.append(", segA=");
            sb.append(segA);
            sb.append(", segB=");
            sb.append(segB);
            sb.append(')');
            return sb.toString();
        }
    }
}
