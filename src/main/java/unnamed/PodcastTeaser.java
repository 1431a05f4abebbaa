/*
 * Gson-mapped podcast teaser read from the JSON keys id, headline, title, url, description,
 * teaserImage and video. Accessors expose the id, title, image and video, and an analytics key is
 * derived from the id. Equality, hashing and the string form cover those seven serialized fields
 * but not trackingInfo, so two teasers that differ only in tracking compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import de.syvorix.common.model.remote.Tracking;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastTeaser {
    @SerializedName("headline")
    private String headline;
    /**
     * The JSON key is id, while the field and its accessor use teaserId.
     */
    @SerializedName("id")
    private String teaserId;
    @SerializedName("teaserImage")
    private ZdfImage teaserImage;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    /**
     * Without SerializedName, Gson maps this field by its own name. It is left out of equals,
     * hashCode and toString.
     */
    public Tracking trackingInfo;
    @SerializedName("video")
    private PodcastVideo video;
    @SerializedName("description")
    private String description;

    public final String getTeaserId() {
        return this.teaserId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ZdfImage getTeaserImage() {
        return this.teaserImage;
    }

    /**
     * Upper-cases with Locale.ROOT so the key is the same under every device locale, for example a
     * Turkish one where i would become a dotted capital I. A null id passes null on to Intrinsics.stringPlus.
     */
    public final String getAnalyticsKey() {
        String id = this.teaserId;
        String upperCase;
        if (id != null) {
            Locale locale = Locale.ROOT;
            locale.getClass();
            upperCase = id.toUpperCase(locale);
            upperCase.getClass();
        } else {
            upperCase = null;
        }
        // Example: id abc gives PODCAST_TEASER_ABC. A null id gives PODCAST_TEASER_null, because
        // stringPlus appends the string form of null.
        return Intrinsics.stringPlus("PODCAST_TEASER_", upperCase);
    }

    public final PodcastVideo getVideo() {
        return this.video;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PodcastTeaser)) {
            return false;
        }
        PodcastTeaser other = (PodcastTeaser) o;
        // Each field is compared with null-safe areEqual, returning false at the first mismatch.
        // These are the same seven fields hashCode uses, so equal teasers hash alike.
        if (!Intrinsics.areEqual(teaserId, other.teaserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(headline, other.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(teaserImage, other.teaserImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(video, other.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.teaserId;
        int zero = 0;
        // Each field is folded in with a multiplier of 31, and a null field contributes 0. For
        // example, a teaser with every field null hashes to 0.
        int hash1 = (id == null ? 0 : id.hashCode()) * 31;
        String headline = this.headline;
        int hash2 = (hash1 + (headline == null ? 0 : headline.hashCode())) * 31;
        String title = this.title;
        int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hash4 = (hash3 + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int hash5 = (hash4 + (url == null ? 0 : url.hashCode())) * 31;
        ZdfImage teaserImage = this.teaserImage;
        int hash6 = (hash5 + (teaserImage == null ? 0 : teaserImage.hashCode())) * 31;
        PodcastVideo video = this.video;
        // The last field is added without a further multiply by 31.
        return hash6 + (video != null ? video.hashCode() : zero);
    }

    @Override
    public final String toString() {
        String id = this.teaserId;
        String headline = this.headline;
        String title = this.title;
        String description = this.description;
        String url = this.url;
        ZdfImage teaserImage = this.teaserImage;
        PodcastVideo video = this.video;
        // The id is printed under the label id, matching the JSON key rather than the field name.
        StringBuilder builder = new StringBuilder("PodcastTeaser(id=").append(id).append(", headline=").append(headline).append(", title=");
        builder.append(title).append(", description=").append(description).append(", url=");
        return builder.append(url).append(", teaserImage=").append(teaserImage).append(", video=").append(video).append(")").toString();
    }
}
