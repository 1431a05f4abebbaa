/*
 * Holds one content cluster as read from JSON with Gson. Each field is bound to a JSON key by its
 * SerializedName, and the getters only return the stored values. The TYPE_ constants are the known
 * strings for the type field. Two constructors build a cluster from values, and one of them
 * applies default arguments through a bit mask. The no-argument constructor routes through that
 * one with every bit set, so all fields start null and refresh starts at 0.
 */
package de.syvorix.mobile.base.model.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Cluster {
    /**
     * Known values of the type field; nothing in this class checks type against them.
     */
    public static final String TYPE_GROUP_PERSONS = "groupPersons";
    public static final String TYPE_MATCHBAR = "matchBar";
    public static final String TYPE_NEWS_STREAM = "newsStream";
    public static final String TYPE_NEWS_TOPIC = "newsTopic";
    public static final String TYPE_PANORAMA = "panorama";
    public static final String TYPE_SEARCH_RESULT = "teaserSearchResults";
    public static final String TYPE_TEASER = "teaser";
    public static final String TYPE_TOPIC_BAR = "topicBar";
    /**
     * Holds no members; its constructor taking DefaultConstructorMarker only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("aboBrandId")
    private final String aboBrandId;
    @SerializedName("headline")
    private final String headline;
    /**
     * The JSON key moreLabel lands in label, and teaserBild lands in teaserImage below, so
     * renaming a field here doesn't change the JSON key it reads.
     */
    @SerializedName("moreLabel")
    private final String label;
    @SerializedName("name")
    private final String name;
    /**
     * A primitive, so a missing refresh key leaves it at the constructor's 0 rather than null.
     */
    @SerializedName("refresh")
    private final long refresh;
    @SerializedName("sharingUrl")
    private final String sharingUrl;
    @SerializedName("teaser")
    private final List<Teaser> teaser;
    @SerializedName("teaserBild")
    private final Map<Integer, TeaserImage> teaserImage;
    @SerializedName("text")
    private final String text;
    @SerializedName("type")
    private final String type;
    @SerializedName("url")
    private final String url;

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<Teaser> getTeaser() {
        return this.teaser;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<Integer, TeaserImage> getTeaserImage() {
        return this.teaserImage;
    }

    public final String getAboBrandId() {
        return this.aboBrandId;
    }

    public final String getSharingUrl() {
        return this.sharingUrl;
    }

    public final long getRefresh() {
        return this.refresh;
    }

    public Cluster(String name, String type, String label, List<Teaser> teaser, String headline, String text, String url, Map<Integer, TeaserImage> teaserImage, String aboBrandId, String sharingUrl, long refresh) {
        this.name = name;
        this.type = type;
        this.label = label;
        this.teaser = teaser;
        this.headline = headline;
        this.text = text;
        this.url = url;
        this.teaserImage = teaserImage;
        this.aboBrandId = aboBrandId;
        this.sharingUrl = sharingUrl;
        this.refresh = refresh;
    }

    // Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
    public Cluster(String name, String type, String label, List list, String headline, String text, String url, Map map, String aboBrandId, String sharingUrl, long refresh, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n in declaration order, from 1 for name up to 0x400
        // for refresh. For example, mask 0x401 nulls name, zeroes refresh and passes the other
        // nine through. Defaults are null for objects and 0 for refresh.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : label,
                (mask & 8) != 0 ? null : list, (mask & 0x10) != 0 ? null : headline,
                (mask & 0x20) != 0 ? null : text, (mask & 0x40) != 0 ? null : url,
                (mask & 0x80) != 0 ? null : map, (mask & 0x100) != 0 ? null : aboBrandId,
                (mask & 0x200) != 0 ? null : sharingUrl, (mask & 0x400) != 0 ? 0L : refresh);
    }

    public Cluster() {
        // 2047 is 0x7FF, with all eleven bits set, so every argument passed here is replaced by
        // its default. Gson can use this no-argument constructor to create instances before it
        // fills the fields.
        this(null, null, null, null, null, null, null, null, null, null, 0L, 2047, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
