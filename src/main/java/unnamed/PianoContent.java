/*
 * Bundles three optional parts, page, av and teaser, each an immutable value type whose fields
 * Gson maps from the JSON keys named in @SerializedName and which Android can pass through a
 * Parcel. Each type writes its fields to the Parcel in a fixed order, and its nested Creator reads
 * them back in exactly that order, so writeToParcel and createFromParcel must change together. The
 * outer class writes an int flag of 0 or 1 before each part so that a null part reads back as
 * null, and AvInfo uses the same flag scheme for its map and boxed numbers. equals and hashCode
 * compare every field by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PianoContent implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when rebuilding a PianoContent from a
     * Parcel, so its name and its public static form must stay as they are.
     */
    public static final Parcelable.Creator<PianoContent> CREATOR = new PianoContentCreator();

    /**
     * Any of the three parts may be null; writeToParcel and the Creator carry a null part as a
     * lone 0 flag.
     */
    @SerializedName("page")
    private final PageInfo page;

    /**
     * Filled from the JSON key av; unlike the other two parts, it holds a map and boxed numbers,
     * and each of these gets its own null flag when parcelled.
     */
    @SerializedName("av")
    private final AvInfo av;

    @SerializedName("teaser")
    private final TeaserInfo teaser;

    /**
     * Information of type <b>page</b> in content payload
     */
    public static final class PageInfo implements Parcelable {

        /**
         * Rebuilds a PageInfo by reading fourteen strings in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<PageInfo> CREATOR = new PageInfoCreator();

        /**
         * All fourteen fields are nullable strings, and equals, hashCode, writeToParcel, toString
         * and the full constructor all walk them in this declaration order.
         */
        @SerializedName("sophoraId")
        private final String sophoraId;

        @SerializedName("externalSophoraId")
        private final String externalSophoraId;

        @SerializedName("title")
        private final String title;

        @SerializedName("section")
        private final String section;

        @SerializedName("subsection")
        private final String subsection;

        @SerializedName("subressorts")
        private final String subressorts;

        @SerializedName("type")
        private final String type;

        @SerializedName("url")
        private final String url;

        @SerializedName("broadcast")
        private final String broadcast;

        @SerializedName("publicationTimestamp")
        private final String publicationTimestamp;

        @SerializedName("superTitle")
        private final String superTitle;

        @SerializedName("label")
        private final String label;

        @SerializedName("origin")
        private final String origin;

        @SerializedName("userNeed")
        private final String userNeed;

        /**
         * Mask 16383 sets bits 0 through 13, so every masked argument becomes null, and because
         * bit 256 is set, broadcast is null too; the result has all fourteen fields null.
         */
        public PageInfo() {
            this(16383, null, null, null, null, null);
        }

        // Each set bit in the mask leaves the matching value at its default.
        public PageInfo(int mask, String sophoraId, String title, String section, String subsection, String type) {
            // Only bits 1, 4, 8, 16 and 64 gate the five arguments, and bit 256 picks broadcast:
            // clear gives a fixed string, set gives null. For mask 0 the five values pass through,
            // broadcast gets that string and the other eight fields are null; for mask 4 the title
            // is null as well.
            this((mask & 1) != 0 ? null : sophoraId, null, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : section, (mask & 16) != 0 ? null : subsection, null, (mask & 64) != 0 ? null : type, null, (mask & 256) == 0 ? "ExampleTV" : null, null, null, null, null, null);
        }

        /**
         * Stores every argument as given, with no checks; this parameter order is also the order
         * the Creator reads from a Parcel, so reordering the parameters breaks parcelling.
         */
        public PageInfo(String sophoraId, String externalSophoraId, String title, String section, String subsection, String subressorts, String type, String url, String broadcast, String publicationTimestamp, String superTitle, String label, String origin, String userNeed) {
            this.sophoraId = sophoraId;
            this.externalSophoraId = externalSophoraId;
            this.title = title;
            this.section = section;
            this.subsection = subsection;
            this.subressorts = subressorts;
            this.type = type;
            this.url = url;
            this.broadcast = broadcast;
            this.publicationTimestamp = publicationTimestamp;
            this.superTitle = superTitle;
            this.label = label;
            this.origin = origin;
            this.userNeed = userNeed;
        }

        public String getSophoraId() {
            return this.sophoraId;
        }

        public String getExternalSophoraId() {
            return this.externalSophoraId;
        }

        public String getTitle() {
            return this.title;
        }

        public String getSection() {
            return this.section;
        }

        public String getSubsection() {
            return this.subsection;
        }

        public String getSubressorts() {
            return this.subressorts;
        }

        public String getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public String getBroadcast() {
            return this.broadcast;
        }

        public String getPublicationTimestamp() {
            return this.publicationTimestamp;
        }

        public String getSuperTitle() {
            return this.superTitle;
        }

        public String getLabel() {
            return this.label;
        }

        public String getOrigin() {
            return this.origin;
        }

        public String getUserNeed() {
            return this.userNeed;
        }

        /**
         * Returns 0 because no file descriptors or other special objects are written to the
         * Parcel.
         */
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // PageInfo objects are equal only when all fourteen fields match pairwise.
            return Intrinsics.areEqual(this.sophoraId, pageInfo.sophoraId) && Intrinsics.areEqual(this.externalSophoraId, pageInfo.externalSophoraId) && Intrinsics.areEqual(this.title, pageInfo.title) && Intrinsics.areEqual(this.section, pageInfo.section) && Intrinsics.areEqual(this.subsection, pageInfo.subsection) && Intrinsics.areEqual(this.subressorts, pageInfo.subressorts) && Intrinsics.areEqual(this.type, pageInfo.type) && Intrinsics.areEqual(this.url, pageInfo.url) && Intrinsics.areEqual(this.broadcast, pageInfo.broadcast) && Intrinsics.areEqual(this.publicationTimestamp, pageInfo.publicationTimestamp) && Intrinsics.areEqual(this.superTitle, pageInfo.superTitle) && Intrinsics.areEqual(this.label, pageInfo.label) && Intrinsics.areEqual(this.origin, pageInfo.origin) && Intrinsics.areEqual(this.userNeed, pageInfo.userNeed);
        }

        @Override
        public int hashCode() {
            // Each step adds the next field's hash, with null as 0, and multiplies by 31, so
            // objects that are equal under equals get equal hashes. With only title set to a
            // string of hash h, the result is h times 31 to the 11th power, wrapped by int
            // overflow.
            int result = (this.sophoraId == null ? 0 : this.sophoraId.hashCode()) * 31;
            result = (result + (this.externalSophoraId == null ? 0 : this.externalSophoraId.hashCode())) * 31;
            result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
            result = (result + (this.section == null ? 0 : this.section.hashCode())) * 31;
            result = (result + (this.subsection == null ? 0 : this.subsection.hashCode())) * 31;
            result = (result + (this.subressorts == null ? 0 : this.subressorts.hashCode())) * 31;
            result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
            result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
            result = (result + (this.broadcast == null ? 0 : this.broadcast.hashCode())) * 31;
            result = (result + (this.publicationTimestamp == null ? 0 : this.publicationTimestamp.hashCode())) * 31;
            result = (result + (this.superTitle == null ? 0 : this.superTitle.hashCode())) * 31;
            result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
            result = (result + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
            return result + (this.userNeed != null ? this.userNeed.hashCode() : 0);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the fourteen strings in declaration order with no null flags, since
            // Parcel.writeString accepts null and readString returns it.
            parcel.writeString(this.sophoraId);
            parcel.writeString(this.externalSophoraId);
            parcel.writeString(this.title);
            parcel.writeString(this.section);
            parcel.writeString(this.subsection);
            parcel.writeString(this.subressorts);
            parcel.writeString(this.type);
            parcel.writeString(this.url);
            parcel.writeString(this.broadcast);
            parcel.writeString(this.publicationTimestamp);
            parcel.writeString(this.superTitle);
            parcel.writeString(this.label);
            parcel.writeString(this.origin);
            parcel.writeString(this.userNeed);
        }

        @Override
        public String toString() {
            // The printed name is Page rather than the class name.
            return "Page(sophoraId=" + this.sophoraId + ", externalSophoraId=" + this.externalSophoraId + ", title=" + this.title + ", section=" + this.section + ", subsection=" + this.subsection + ", subressorts=" + this.subressorts + ", type=" + this.type + ", url=" + this.url + ", broadcast=" + this.broadcast + ", publicationTimestamp=" + this.publicationTimestamp + ", superTitle=" + this.superTitle + ", label=" + this.label + ", origin=" + this.origin + ", userNeed=" + this.userNeed + ")";
        }

        public static final class PageInfoCreator implements Parcelable.Creator<PageInfo> {
            @Override
            public PageInfo createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the fourteen readString calls fill
                // the constructor parameters in the same order the strings were written.
                return new PageInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        }
    }

    /**
     * Information of type <b>av</b> in content payload
     */
    public static final class AvInfo implements Parcelable {

        /**
         * Rebuilds an AvInfo from the flag-prefixed layout that writeToParcel produces.
         */
        public static final Parcelable.Creator<AvInfo> CREATOR = new AvInfoCreator();

        @SerializedName("type")
        private final String type;

        @SerializedName("section")
        private final String section;

        @SerializedName("subsection")
        private final String subsection;

        @SerializedName("sophoraId")
        private final String sophoraId;

        @SerializedName("externalSophoraId")
        private final String externalSophoraId;

        @SerializedName("title")
        private final String title;

        /**
         * Maps integer keys to integer values; it is parcelled as a null flag, then an entry
         * count, then each key followed by its value.
         */
        @SerializedName("refreshDuration")
        private final Map<Integer, Integer> refreshDuration;

        @SerializedName("broadcastType")
        private final String broadcastType;

        @SerializedName("broadcast")
        private final String broadcast;

        /**
         * Boxed so it can be null; in a Parcel a 0 flag stands for null, and a 1 flag is followed
         * by the long value. seasonNo and episodeNo below use the same scheme with an int.
         */
        @SerializedName("duration")
        private final Long duration;

        @SerializedName("seasonNo")
        private final Integer seasonNo;

        @SerializedName("episodeNo")
        private final Integer episodeNo;

        /**
         * Stores each argument as given; the map parameter is a LinkedHashMap, which the Creator
         * supplies, while the field is typed as Map.
         */
        public AvInfo(String type, String section, String subsection, String sophoraId, String externalSophoraId, String title, LinkedHashMap<Integer, Integer> refreshDuration, String broadcastType, String broadcast, Long duration, Integer seasonNo, Integer episodeNo) {
            this.type = type;
            this.section = section;
            this.subsection = subsection;
            this.sophoraId = sophoraId;
            this.externalSophoraId = externalSophoraId;
            this.title = title;
            this.refreshDuration = refreshDuration;
            this.broadcastType = broadcastType;
            this.broadcast = broadcast;
            this.duration = duration;
            this.seasonNo = seasonNo;
            this.episodeNo = episodeNo;
        }

        public String getType() {
            return this.type;
        }

        public String getSection() {
            return this.section;
        }

        public String getSubsection() {
            return this.subsection;
        }

        public String getSophoraId() {
            return this.sophoraId;
        }

        public String getExternalSophoraId() {
            return this.externalSophoraId;
        }

        public String getTitle() {
            return this.title;
        }

        public Map<Integer, Integer> getRefreshDuration() {
            return this.refreshDuration;
        }

        public String getBroadcastType() {
            return this.broadcastType;
        }

        public String getBroadcast() {
            return this.broadcast;
        }

        public Long getDuration() {
            return this.duration;
        }

        public Integer getSeasonNo() {
            return this.seasonNo;
        }

        public Integer getEpisodeNo() {
            return this.episodeNo;
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AvInfo)) {
                return false;
            }
            AvInfo avInfo = (AvInfo) other;
            // Map equality compares entries and ignores iteration order, so two maps with the same
            // pairs in a different order still leave the objects equal.
            return Intrinsics.areEqual(this.type, avInfo.type) && Intrinsics.areEqual(this.section, avInfo.section) && Intrinsics.areEqual(this.subsection, avInfo.subsection) && Intrinsics.areEqual(this.sophoraId, avInfo.sophoraId) && Intrinsics.areEqual(this.externalSophoraId, avInfo.externalSophoraId) && Intrinsics.areEqual(this.title, avInfo.title) && Intrinsics.areEqual(this.refreshDuration, avInfo.refreshDuration) && Intrinsics.areEqual(this.broadcastType, avInfo.broadcastType) && Intrinsics.areEqual(this.broadcast, avInfo.broadcast) && Intrinsics.areEqual(this.duration, avInfo.duration) && Intrinsics.areEqual(this.seasonNo, avInfo.seasonNo) && Intrinsics.areEqual(this.episodeNo, avInfo.episodeNo);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier chain over the twelve fields in declaration order, with
            // null as 0; the map's hash does not depend on entry order, which keeps it consistent
            // with equals.
            int result = (this.type == null ? 0 : this.type.hashCode()) * 31;
            result = (result + (this.section == null ? 0 : this.section.hashCode())) * 31;
            result = (result + (this.subsection == null ? 0 : this.subsection.hashCode())) * 31;
            result = (result + (this.sophoraId == null ? 0 : this.sophoraId.hashCode())) * 31;
            result = (result + (this.externalSophoraId == null ? 0 : this.externalSophoraId.hashCode())) * 31;
            result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
            result = (result + (this.refreshDuration == null ? 0 : this.refreshDuration.hashCode())) * 31;
            result = (result + (this.broadcastType == null ? 0 : this.broadcastType.hashCode())) * 31;
            result = (result + (this.broadcast == null ? 0 : this.broadcast.hashCode())) * 31;
            result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
            result = (result + (this.seasonNo == null ? 0 : this.seasonNo.hashCode())) * 31;
            return result + (this.episodeNo != null ? this.episodeNo.hashCode() : 0);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Layout: six strings, the map block, two strings, then the duration, seasonNo and
            // episodeNo blocks; the Creator must read in exactly this order.
            parcel.writeString(this.type);
            parcel.writeString(this.section);
            parcel.writeString(this.subsection);
            parcel.writeString(this.sophoraId);
            parcel.writeString(this.externalSophoraId);
            parcel.writeString(this.title);
            Map<Integer, Integer> map = this.refreshDuration;
            // A lone 0 flag marks a null map, while a non-null empty map writes 1 and then a count
            // of 0, so the two read back differently.
            if (map == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(map.size());
                for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                    // Keys and values are unboxed with intValue, so a null key or value in the map
                    // throws NullPointerException here.
                    parcel.writeInt(entry.getKey().intValue());
                    parcel.writeInt(entry.getValue().intValue());
                }
            }
            parcel.writeString(this.broadcastType);
            parcel.writeString(this.broadcast);
            Long duration = this.duration;
            if (duration == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(duration.longValue());
            }
            Integer seasonNo = this.seasonNo;
            if (seasonNo == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(seasonNo.intValue());
            }
            Integer episodeNo = this.episodeNo;
            if (episodeNo == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(episodeNo.intValue());
            }
        }

        @Override
        public String toString() {
            // The printed labels seasonNumber and episodeNumber differ from the field names
            // seasonNo and episodeNo.
            return "AV(type=" + this.type + ", section=" + this.section + ", subsection=" + this.subsection + ", sophoraId=" + this.sophoraId + ", externalSophoraId=" + this.externalSophoraId + ", title=" + this.title + ", refreshDuration=" + this.refreshDuration + ", broadcastType=" + this.broadcastType + ", broadcast=" + this.broadcast + ", duration=" + this.duration + ", seasonNumber=" + this.seasonNo + ", episodeNumber=" + this.episodeNo + ")";
        }

        public static final class AvInfoCreator implements Parcelable.Creator<AvInfo> {
            @Override
            public AvInfo createFromParcel(Parcel parcel) {
                Integer seasonNo;
                Long duration;
                String type = parcel.readString();
                String section = parcel.readString();
                String subsection = parcel.readString();
                String sophoraId = parcel.readString();
                String externalSophoraId = parcel.readString();
                String title = parcel.readString();
                LinkedHashMap refreshDuration = null;
                // Reads the map flag; on 0 no more map data is consumed and the map stays null.
                if (parcel.readInt() == 0) {
                    refreshDuration = null;
                } else {
                    int size = parcel.readInt();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(size);
                    // Reads size key and value pairs, and in put the key is read before the value
                    // because Java evaluates arguments left to right. For count 2 followed by the
                    // ints 1, 30, 2, 60, the map is {1=30, 2=60} in that insertion order.
                    for (int i = 0; i != size; i++) {
                        linkedHashMap2.put(Integer.valueOf(parcel.readInt()), Integer.valueOf(parcel.readInt()));
                    }
                    refreshDuration = linkedHashMap2;
                }
                String broadcastType = parcel.readString();
                String broadcast = parcel.readString();
                if (parcel.readInt() == 0) {
                    duration = null;
                } else {
                    duration = Long.valueOf(parcel.readLong());
                }
                Integer episodeNo = null;
                // seasonNo is read before episodeNo to match writeToParcel; swapping these blocks
                // would put each value into the other field.
                if (parcel.readInt() == 0) {
                    seasonNo = null;
                } else {
                    seasonNo = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() != 0) {
                    episodeNo = Integer.valueOf(parcel.readInt());
                }
                return new AvInfo(type, section, subsection, sophoraId, externalSophoraId, title, refreshDuration, broadcastType, broadcast, duration, seasonNo, episodeNo);
            }

            @Override
            public AvInfo[] newArray(int size) {
                return new AvInfo[size];
            }
        }
    }

    /**
     * Information of type <b>teaser</b> in content payload
     */
    public static final class TeaserInfo implements Parcelable {

        /**
         * Rebuilds a TeaserInfo from the three strings writeToParcel writes.
         */
        public static final Parcelable.Creator<TeaserInfo> CREATOR = new TeaserInfoCreator();

        @SerializedName("title")
        private final String title;

        @SerializedName("superTitle")
        private final String superTitle;

        @SerializedName("label")
        private final String label;

        /**
         * TeaserInfo compares by value over its three fields, so a teaser read back from a parcel
         * equals the one written.
         */
        public TeaserInfo(String title, String superTitle, String label) {
            this.title = title;
            this.superTitle = superTitle;
            this.label = label;
        }

        public String getTitle() {
            return this.title;
        }

        public String getSuperTitle() {
            return this.superTitle;
        }

        public String getLabel() {
            return this.label;
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TeaserInfo)) {
                return false;
            }
            TeaserInfo teaserInfo = (TeaserInfo) other;
            // areEqual makes two null fields count as equal, so an all-null teaser equals another
            // all-null teaser.
            return Intrinsics.areEqual(this.title, teaserInfo.title) && Intrinsics.areEqual(this.superTitle, teaserInfo.superTitle) && Intrinsics.areEqual(this.label, teaserInfo.label);
        }

        @Override
        public int hashCode() {
            // Example: a title with hash 97 and the other two fields null gives (97 times 31 plus
            // 0) times 31 plus 0, which is 93217.
            int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
            result = (result + (this.superTitle == null ? 0 : this.superTitle.hashCode())) * 31;
            return result + (this.label != null ? this.label.hashCode() : 0);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // No null flags are needed, since writeString and readString carry null themselves.
            parcel.writeString(this.title);
            parcel.writeString(this.superTitle);
            parcel.writeString(this.label);
        }

        public static final class TeaserInfoCreator implements Parcelable.Creator<TeaserInfo> {
            @Override
            public TeaserInfo createFromParcel(Parcel parcel) {
                return new TeaserInfo(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public TeaserInfo[] newArray(int size) {
                return new TeaserInfo[size];
            }
        }
    }

    /**
     * Mask 7 has bit 1 set, so the page argument is dropped and all three parts end up null.
     */
    public PianoContent() {
        this(null, 7);
    }

    // Each set bit in the mask leaves the matching value at its default.
    public PianoContent(PageInfo pageInfo, int mask) {
        // Only bit 1 is checked; av and teaser are always null with this constructor.
        this((mask & 1) != 0 ? null : pageInfo, null, null);
    }

    /**
     * Stores the three parts as given; any of them may be null.
     */
    public PianoContent(PageInfo page, AvInfo av, TeaserInfo teaser) {
        this.page = page;
        this.av = av;
        this.teaser = teaser;
    }

    public PageInfo getPage() {
        return this.page;
    }

    public AvInfo getAv() {
        return this.av;
    }

    public TeaserInfo getTeaser() {
        return this.teaser;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each part is written as a 0 flag for null, or as a 1 flag followed by the part's own
        // fields, written to the same Parcel with the same flags.
        PageInfo pageInfo = this.page;
        if (pageInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pageInfo.writeToParcel(parcel, flags);
        }
        AvInfo avInfo = this.av;
        if (avInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            avInfo.writeToParcel(parcel, flags);
        }
        TeaserInfo teaserInfo = this.teaser;
        if (teaserInfo == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        teaserInfo.writeToParcel(parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PianoContent) {
            PianoContent pianoContent = (PianoContent) other;
            // All three parts are compared by value, null-tolerantly.
            return Intrinsics.areEqual(getPage(), pianoContent.getPage()) && Intrinsics.areEqual(getAv(), pianoContent.getAv()) && Intrinsics.areEqual(getTeaser(), pianoContent.getTeaser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same 31-multiplier chain over the three parts, with null as 0.
        int result = (this.page == null ? 0 : this.page.hashCode()) * 31;
        result = (result + (this.av == null ? 0 : this.av.hashCode())) * 31;
        return result + (this.teaser != null ? this.teaser.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each part prints through its own toString; TeaserInfo declares none, so a teaser prints
        // in Object's default class-and-hash form.
        return "Piano(page=" + this.page + ", av=" + this.av + ", teaser=" + this.teaser + ")";
    }

    public static final class PianoContentCreator implements Parcelable.Creator<PianoContent> {
        @Override
        public PianoContent createFromParcel(Parcel parcel) {
            TeaserInfo teaserInfo;
            PageInfo pageInfo;
            AvInfo avInfo;
            // A 0 flag yields null and consumes nothing more; a 1 flag hands the Parcel to that
            // part's CREATOR, which reads exactly what the matching writeToParcel wrote, so the
            // next flag lines up.
            if (parcel.readInt() == 0) {
                pageInfo = null;
            } else {
                pageInfo = PageInfo.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                avInfo = null;
            } else {
                avInfo = AvInfo.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                teaserInfo = null;
            } else {
                teaserInfo = TeaserInfo.CREATOR.createFromParcel(parcel);
            }
            return new PianoContent(pageInfo, avInfo, teaserInfo);
        }

        @Override
        public PianoContent[] newArray(int size) {
            return new PianoContent[size];
        }
    }
}
