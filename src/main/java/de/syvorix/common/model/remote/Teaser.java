/*
 * Holds one teaser item as a value object whose fields are bound to JSON keys of the same names
 * through Gson's SerializedName annotations, with every field final. The full constructor requires
 * a non-null id and stores the other 37 arguments as given, each of them nullable except the
 * primitive autoplay. The shorter constructor fills only a subset of fields and uses two bit masks
 * to force chosen arguments to null, and copy rebuilds a teaser with a new external URL and
 * tracking under the same mask layout. equals, hashCode and toString each walk all 38 fields in
 * declaration order, so a new field has to be added to all three, to both constructors and to
 * copy.
 */
package de.syvorix.common.model.remote;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import unnamed.AuthorInformation;
import unnamed.BriefingInformation;
import unnamed.ChartData;
import com.google.gson.annotations.SerializedName;
import unnamed.ContentBoxTextModule;
import unnamed.ContentType;
import unnamed.Footline;
import unnamed.Infoline;
import unnamed.Location;
import unnamed.StreamAnchorTag;
import unnamed.TeaserKind;
import unnamed.Label;
import unnamed.TeaserMeta;
import unnamed.TeaserType;
import unnamed.VideoSequenceItem;
import unnamed.ZdfImage;

public final class Teaser {

    /**
     * The only field the full constructor checks for null; hashCode dereferences it directly, so
     * it relies on that check.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("externalId")
    private final String externalId;
    /**
     * Read by isLive and isNotPageIndex; equals compares it by reference, not with equals.
     */
    @SerializedName("type")
    private final TeaserKind type;
    @SerializedName("contentType")
    private final ContentType contentType;
    /**
     * isLive compares this with the exact, case-sensitive string "live"; any other value,
     * including null, does not mark the teaser live.
     */
    @SerializedName("videoType")
    private final String videoType;
    /**
     * Primitive, so it can never be null; the shorter constructor always passes false here.
     */
    @SerializedName("autoplay")
    private final boolean autoplay;
    @SerializedName("teaserFormat")
    private final TeaserType teaserFormat;
    @SerializedName("externalStreamAnchorTag")
    private final StreamAnchorTag externalStreamAnchorTag;
    /**
     * Boxed and nullable, like streamAnchorTagDuration below; unboxing either one while it is null
     * throws a NullPointerException.
     */
    @SerializedName("streamAnchorTagMillis")
    private final Integer streamAnchorTagMillis;
    @SerializedName("streamAnchorTagDuration")
    private final Integer streamAnchorTagDuration;
    @SerializedName("headline")
    private final String headline;
    @SerializedName("title")
    private final String title;
    @SerializedName("subline")
    private final String subline;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("link")
    private final TeaserMeta link;
    @SerializedName("description")
    private final String description;
    @SerializedName("editorialDate")
    private final ZonedDateTime editorialDate;
    @SerializedName("infoline")
    private final Infoline infoline;
    @SerializedName("label")
    private final Label label;
    @SerializedName("footline")
    private final Footline footline;
    /**
     * Kept separate from externalUrl: copy can replace externalUrl but always carries this value
     * over unchanged.
     */
    @SerializedName("url")
    private final String url;
    @SerializedName("externalUrl")
    private final String externalUrl;
    /**
     * Boxed Long, so an absent value stays null rather than zero.
     */
    @SerializedName("refresh")
    private final Long refresh;
    @SerializedName("teaserImage")
    private final ZdfImage teaserImage;
    /**
     * The list fields here and below are stored as passed, with no copy taken, so the getters and
     * any copies made by copy expose the same list instances.
     */
    @SerializedName("videoSequence")
    private final List<VideoSequenceItem> videoSequence;
    @SerializedName("imageSequence")
    private final List<ZdfImage> imageSequence;
    @SerializedName("imageGallery")
    private final List<ZdfImage> imageGallery;
    @SerializedName("contentBoxTextModule")
    private final List<ContentBoxTextModule> contentBoxTextModule;
    @SerializedName("briefingInformation")
    private final BriefingInformation briefingInformation;
    @SerializedName("authorInformation")
    private final AuthorInformation authorInformation;
    @SerializedName("video")
    private final Video video;
    @SerializedName("audio")
    private final Audio audio;
    @SerializedName("newsTopicTag")
    private final String newsTopicTag;
    @SerializedName("pushType")
    private final String pushType;
    @SerializedName("locations")
    private final List<Location> locations;
    /**
     * The only field the shorter constructor controls through mask2 besides tracking, using bit
     * 0x8.
     */
    @SerializedName("sharingUrl")
    private final String sharingUrl;
    @SerializedName("dataWrapper")
    private final ChartData dataWrapper;
    /**
     * Besides externalUrl, the one field copy lets a caller replace; it is also the last field
     * folded into hashCode and compared in equals.
     */
    @SerializedName("tracking")
    private final Tracking tracking;

    /**
     * Set bits in the masks leave the matching arguments at null; all other fields start empty.
     */
    public Teaser(String id, String externalId, TeaserKind type, ContentType contentType, TeaserType teaserFormat,
            String headline, String title, String description, ZonedDateTime editorialDate, Infoline infoline,
            Label label, Footline footline, String externalUrl, ZdfImage teaserImage, String sharingUrl,
            Tracking tracking, int mask, int mask2) {
        // Each argument's bit is 1 shifted left by its zero-based position in the full
        // constructor's parameter list. externalId is at position 1, so bit 2; title is at 11, so
        // 0x800; teaserImage is at 23, so 0x800000. mask2 carries on from position 32, so
        // sharingUrl at 35 is 0x8 and tracking at 37 is 0x20. For example, mask 0x800 with mask2 0
        // yields a teaser whose title is null while the other passed values are kept. id has no
        // bit and is always passed on, so a null id still throws in the full constructor.
        this(id, (mask & 2) != 0 ? null : externalId, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : contentType, null, false, (mask & 0x40) != 0 ? null : teaserFormat, null,
                null, null, (mask & 0x400) != 0 ? null : headline, (mask & 0x800) != 0 ? null : title, null, null,
                null, (0x8000 & mask) != 0 ? null : description, (0x10000 & mask) != 0 ? null : editorialDate,
                (0x20000 & mask) != 0 ? null : infoline, (0x40000 & mask) != 0 ? null : label,
                (0x80000 & mask) != 0 ? null : footline, null, (0x200000 & mask) != 0 ? null : externalUrl, null,
                (mask & 0x800000) != 0 ? null : teaserImage, null, null, null, null, null, null, null, null, null,
                null, null, (mask2 & 8) != 0 ? null : sharingUrl, null, (mask2 & 0x20) != 0 ? null : tracking);
    }

    /**
     * Copies the teaser; set mask bits keep the original external URL or tracking instead of the given ones.
     */
    public static Teaser copy(Teaser teaser, String externalUrl, Tracking tracking, int mask, int mask2) {
        // 0x200000 is externalUrl's bit, position 21, the same bit the shorter constructor uses,
        // so both methods share one mask layout.
        if ((mask & 0x200000) != 0) {
            externalUrl = teaser.externalUrl;
        }
        // 0x20 in mask2 is tracking's bit, position 37 minus 32, again matching the shorter
        // constructor.
        if ((mask2 & 0x20) != 0) {
            tracking = teaser.tracking;
        }
        // Every other field is passed over by reference, so the result shares its lists and nested
        // objects with the original. For example, copy(t, "x", null, 0x200000, 0) keeps t's
        // externalUrl and leaves tracking null; with both bits set, the result equals t. A null
        // teaser throws when its first field is read.
        return new Teaser(teaser.id, teaser.externalId, teaser.type, teaser.contentType, teaser.videoType,
                teaser.autoplay, teaser.teaserFormat, teaser.externalStreamAnchorTag, teaser.streamAnchorTagMillis,
                teaser.streamAnchorTagDuration, teaser.headline, teaser.title, teaser.subline, teaser.subtitle,
                teaser.link, teaser.description, teaser.editorialDate, teaser.infoline, teaser.label,
                teaser.footline, teaser.url, externalUrl, teaser.refresh, teaser.teaserImage, teaser.videoSequence,
                teaser.imageSequence, teaser.imageGallery, teaser.contentBoxTextModule, teaser.briefingInformation,
                teaser.authorInformation, teaser.video, teaser.audio, teaser.newsTopicTag, teaser.pushType,
                teaser.locations, teaser.sharingUrl, teaser.dataWrapper, tracking);
    }

    public final String getSharingUrl() {
        return sharingUrl;
    }

    public final Integer getStreamAnchorTagDuration() {
        return streamAnchorTagDuration;
    }

    public final Integer getStreamAnchorTagMillis() {
        return streamAnchorTagMillis;
    }

    public final String getSubline() {
        return subline;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final TeaserType getTeaserFormat() {
        return teaserFormat;
    }

    public final ZdfImage getTeaserImage() {
        return teaserImage;
    }

    public final String getTitle() {
        return title;
    }

    public final Tracking getTracking() {
        return tracking;
    }

    public final TeaserKind getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final Video getVideo() {
        return video;
    }

    /**
     * Returns the stored list itself, so changing its contents also changes every teaser that
     * holds the same list, including copies.
     */
    public final List<VideoSequenceItem> getVideoSequence() {
        return videoSequence;
    }

    /**
     * Compares by reference, so a teaser whose type is null also counts as not a page index and
     * returns true.
     */
    public final boolean isNotPageIndex() {
        return type != TeaserKind.PAGE_INDEX;
    }

    public final Audio getAudio() {
        return audio;
    }

    public final AuthorInformation getAuthorInformation() {
        return authorInformation;
    }

    /**
     * Reads the primitive flag, which is false unless the full constructor set it.
     */
    public final boolean isAutoplay() {
        return autoplay;
    }

    public final BriefingInformation getBriefingInformation() {
        return briefingInformation;
    }

    public final List<ContentBoxTextModule> getContentBoxTextModule() {
        return contentBoxTextModule;
    }

    public final ContentType getContentType() {
        return contentType;
    }

    public final ChartData getDataWrapper() {
        return dataWrapper;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in the same order that equals
        // compares fields, so teasers that are equal always hash alike; null fields contribute 0.
        // Intermediate overflow simply wraps around in int arithmetic.
        int hashCode = this.id.hashCode() * 31;
        String str = this.externalId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0))
                * 31;
        TeaserKind teaserKind = this.type;
        int hashCode3 = (hashCode2 + (teaserKind != null ? teaserKind.hashCode() : 0))
                * 31;
        ContentType contentType = this.contentType;
        int hashCode4 = (hashCode3 + (contentType != null ? contentType.hashCode() : 0))
                * 31;
        String str2 = this.videoType;
        // autoplay adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
        // before the next multiplication by 31.
        int hashCode5 = (((hashCode4 + (str2 != null ? str2.hashCode() : 0))
                * 31) + (this.autoplay ? 1231 : 1237)) * 31;
        TeaserType teaserType = this.teaserFormat;
        int hashCode6 = (hashCode5 + (teaserType != null ? teaserType.hashCode() : 0))
                * 31;
        StreamAnchorTag streamAnchorTag = this.externalStreamAnchorTag;
        int hashCode7 = (hashCode6 + (streamAnchorTag != null ? streamAnchorTag.hashCode() : 0))
                * 31;
        Integer num = this.streamAnchorTagMillis;
        int hashCode8 = (hashCode7 + (num != null ? num.hashCode() : 0))
                * 31;
        Integer num2 = this.streamAnchorTagDuration;
        int hashCode9 = (hashCode8 + (num2 != null ? num2.hashCode() : 0))
                * 31;
        String str3 = this.headline;
        int hashCode10 = (hashCode9 + (str3 != null ? str3.hashCode() : 0))
                * 31;
        String str4 = this.title;
        int hashCode11 = (hashCode10 + (str4 != null ? str4.hashCode() : 0))
                * 31;
        String str5 = this.subline;
        int hashCode12 = (hashCode11 + (str5 != null ? str5.hashCode() : 0))
                * 31;
        String str6 = this.subtitle;
        int hashCode13 = (hashCode12 + (str6 != null ? str6.hashCode() : 0))
                * 31;
        TeaserMeta teaserMeta = this.link;
        int hashCode14 = (hashCode13 + (teaserMeta != null ? teaserMeta.hashCode() : 0))
                * 31;
        String str7 = this.description;
        int hashCode15 = (hashCode14 + (str7 != null ? str7.hashCode() : 0))
                * 31;
        ZonedDateTime zonedDateTime = this.editorialDate;
        int hashCode16 = (hashCode15 + (zonedDateTime != null ? zonedDateTime.hashCode() : 0))
                * 31;
        Infoline infoline = this.infoline;
        int hashCode17 = (hashCode16 + (infoline != null ? infoline.hashCode() : 0))
                * 31;
        Label teaserLink = this.label;
        int hashCode18 = (hashCode17 + (teaserLink != null ? teaserLink.hashCode() : 0)) * 31;
        Footline footline = this.footline;
        int hashCode19 = (hashCode18 + (footline != null ? footline.hashCode() : 0)) * 31;
        String str8 = this.url;
        int hashCode20 = (hashCode19 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.externalUrl;
        int hashCode21 = (hashCode20 + (str9 != null ? str9.hashCode() : 0)) * 31;
        Long l = this.refresh;
        int hashCode22 = (hashCode21 + (l != null ? l.hashCode() : 0))
                * 31;
        ZdfImage zdfImage = this.teaserImage;
        int hashCode23 = (hashCode22 + (zdfImage != null ? zdfImage.hashCode() : 0))
                * 31;
        List<VideoSequenceItem> list = this.videoSequence;
        int hashCode24 = (hashCode23 + (list != null ? list.hashCode() : 0)) * 31;
        List<ZdfImage> list2 = this.imageSequence;
        int hashCode25 = (hashCode24 + (list2 != null ? list2.hashCode() : 0))
                * 31;
        List<ZdfImage> list3 = this.imageGallery;
        int hashCode26 = (hashCode25 + (list3 != null ? list3.hashCode() : 0))
                * 31;
        List<ContentBoxTextModule> list4 = this.contentBoxTextModule;
        int hashCode27 = (hashCode26 + (list4 != null ? list4.hashCode() : 0))
                * 31;
        BriefingInformation briefingInformation = this.briefingInformation;
        int hashCode28 = (hashCode27 + (briefingInformation != null ? briefingInformation.hashCode() : 0))
                * 31;
        AuthorInformation authorInformation = this.authorInformation;
        int hashCode29 = (hashCode28 + (authorInformation != null ? authorInformation.hashCode() : 0))
                * 31;
        Video video = this.video;
        int hashCode30 = (hashCode29 + (video != null ? video.hashCode() : 0))
                * 31;
        Audio audio = this.audio;
        int hashCode31 = (hashCode30 + (audio != null ? audio.hashCode() : 0))
                * 31;
        String str10 = this.newsTopicTag;
        int hashCode32 = (hashCode31 + (str10 != null ? str10.hashCode() : 0))
                * 31;
        String str11 = this.pushType;
        int hashCode33 = (hashCode32 + (str11 != null ? str11.hashCode() : 0))
                * 31;
        List<Location> list5 = this.locations;
        int hashCode34 = (hashCode33 + (list5 != null ? list5.hashCode() : 0)) *
                31;
        String str12 = this.sharingUrl;
        int hashCode35 = (hashCode34 + (str12 != null ? str12.hashCode() : 0))
                * 31;
        ChartData chartData = this.dataWrapper;
        int hashCode36 = (hashCode35 + (chartData != null ? chartData.hashCode() : 0))
                * 31;
        Tracking tracking = this.tracking;
        // The last field is added without a further multiplication, which ends the chain.
        return hashCode36 + (tracking != null ? tracking.hashCode() : 0);
    }

    public final String getDescription() {
        return description;
    }

    public final ZonedDateTime getEditorialDate() {
        return editorialDate;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final StreamAnchorTag getExternalStreamAnchorTag() {
        return externalStreamAnchorTag;
    }

    public final String getExternalUrl() {
        return externalUrl;
    }

    public final Footline getFootline() {
        return footline;
    }

    public final boolean isLive() {
        // Either test is enough. A teaser of type LIVE_VIDEO is live whatever its videoType, and a
        // teaser of another or null type is live when videoType is exactly "live". areEqual is
        // null-safe, so a null videoType simply gives false here.
        return type == TeaserKind.LIVE_VIDEO ||
                Intrinsics.areEqual(videoType, "live");
    }

    public final String getHeadline() {
        return headline;
    }

    /**
     * Never null for instances built through the constructors shown, because the full constructor
     * rejects a null id.
     */
    public final String getId() {
        return id;
    }

    public final List<ZdfImage> getImageGallery() {
        return imageGallery;
    }

    public final List<ZdfImage> getImageSequence() {
        return imageSequence;
    }

    public final Infoline getInfoline() {
        return infoline;
    }

    @Override
    public final String toString() {
        // All fields are read into locals first and then appended in declaration order, the same
        // order equals and hashCode use.
        String str = this.id;
        String str2 = this.externalId;
        TeaserKind teaserKind = this.type;
        ContentType contentType = this.contentType;
        String str3 = this.videoType;
        boolean z = this.autoplay;
        TeaserType teaserType = this.teaserFormat;
        StreamAnchorTag streamAnchorTag = this.externalStreamAnchorTag;
        Integer num = this.streamAnchorTagMillis;
        Integer num2 = this.streamAnchorTagDuration;
        String str4 = this.headline;
        String str5 = this.title;
        String str6 = this.subline;
        String str7 = this.subtitle;
        TeaserMeta teaserMeta = this.link;
        String str8 = this.description;
        ZonedDateTime zonedDateTime = this.editorialDate;
        Infoline infoline = this.infoline;
        Label teaserLink = this.label;
        Footline footline = this.footline;
        String str9 = this.url;
        String str10 = this.externalUrl;
        Long l = this.refresh;
        ZdfImage zdfImage = this.teaserImage;
        List<VideoSequenceItem> list = this.videoSequence;
        List<ZdfImage> list2 = this.imageSequence;
        List<ZdfImage> list3 = this.imageGallery;
        List<ContentBoxTextModule> list4 = this.contentBoxTextModule;
        BriefingInformation briefingInformation = this.briefingInformation;
        AuthorInformation authorInformation = this.authorInformation;
        Video video = this.video;
        Audio audio = this.audio;
        String str11 = this.newsTopicTag;
        String str12 = this.pushType;
        List<Location> list5 = this.locations;
        String str13 = this.sharingUrl;
        ChartData chartData = this.dataWrapper;
        Tracking tracking = this.tracking;
        // Produces text of the form "Teaser(id=…, externalId=…, …, tracking=…)"; StringBuilder
        // writes null fields as the word null, and nested objects appear through their own
        // toString.
        StringBuilder builder = new StringBuilder("Teaser(id=").append(str).append(", externalId=").append(str2).append(", type=");
        builder.append(teaserKind);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", videoType=");
        builder.append(str3);
        builder.append(", autoplay=");
        builder.append(z);
        builder.append(", teaserFormat=");
        builder.append(teaserType);
        builder.append(", externalStreamAnchorTag=");
        builder.append(streamAnchorTag);
        builder.append(", streamAnchorTagMillis=");
        builder.append(num);
        builder.append(", streamAnchorTagDuration=");
        builder.append(num2);
        builder.append(", headline=");
        // The three appends are chained on one line; the output is the same as appending them one
        // at a time.
        builder.append(str4).append(", title=").append(str5).append(", subline=");
        builder.append(str6).append(", subtitle=").append(str7).append(", link=");
        builder.append(teaserMeta);
        builder.append(", description=");
        builder.append(str8);
        builder.append(", editorialDate=");
        builder.append(zonedDateTime);
        builder.append(", infoline=");
        builder.append(infoline);
        builder.append(", label=");
        builder.append(teaserLink);
        builder.append(", footline=");
        builder.append(footline);
        builder.append(", url=");
        builder.append(str9).append(", externalUrl=").append(str10).append(", refresh=");
        builder.append(l);
        builder.append(", teaserImage=");
        builder.append(zdfImage);
        builder.append(", videoSequence=");
        builder.append(list);
        builder.append(", imageSequence=");
        builder.append(list2);
        builder.append(", imageGallery=");
        builder.append(list3);
        builder.append(", contentBoxTextModule=");
        builder.append(list4);
        builder.append(", briefingInformation=");
        builder.append(briefingInformation);
        builder.append(", authorInformation=");
        builder.append(authorInformation);
        builder.append(", video=");
        builder.append(video);
        builder.append(", audio=");
        builder.append(audio);
        builder.append(", newsTopicTag=");
        builder.append(str11).append(", pushType=").append(str12).append(", locations=");
        builder.append(list5);
        builder.append(", sharingUrl=");
        builder.append(str13);
        builder.append(", dataWrapper=");
        builder.append(chartData);
        builder.append(", tracking=");
        builder.append(tracking);
        // The closing parenthesis is added only after tracking, the last of the 38 fields.
        builder.append(")");
        return builder.toString();
    }

    public final Label getLabel() {
        return label;
    }

    public final TeaserMeta getLink() {
        return link;
    }

    public final List<Location> getLocations() {
        return locations;
    }

    public final String getNewsTopicTag() {
        return newsTopicTag;
    }

    public final String getPushType() {
        return pushType;
    }

    /**
     * Boxed and possibly null; unboxing it into a long without a check throws a
     * NullPointerException.
     */
    public final Long getRefresh() {
        return refresh;
    }

    /**
     * Assigns every argument to its field in parameter order without copying or checking anything
     * except id. Both the shorter constructor and copy delegate to or call this constructor, so
     * its parameter order defines the mask bit positions.
     */
    @Keep
    public Teaser(
            String id, 
            String externalId, 
            TeaserKind type, 
            ContentType contentType, 
            String videoType, 
            boolean autoplay, 
            TeaserType teaserFormat, 
            StreamAnchorTag externalStreamAnchorTag, 
            Integer streamAnchorTagMillis, 
            Integer streamAnchorTagDuration, 
            String headline, 
            String title, 
            String subline, 
            String subtitle, 
            TeaserMeta link, 
            String description, 
            ZonedDateTime editorialDate, 
            Infoline infoline, 
            Label label, 
            Footline footline, 
            String url, 
            String externalUrl, 
            Long refresh, 
            ZdfImage teaserImage, 
            List<VideoSequenceItem> videoSequence, 
            List<ZdfImage> imageSequence, 
            List<ZdfImage> imageGallery, 
            List<ContentBoxTextModule> contentBoxTextModule, 
            BriefingInformation briefingInformation, 
            AuthorInformation authorInformation, 
            Video video, 
            Audio audio, 
            String newsTopicTag, 
            String pushType, 
            List<Location> locations, 
            String sharingUrl, 
            ChartData dataWrapper, 
            Tracking tracking) {
        // Calling getClass on a null reference throws a NullPointerException, so a null id fails
        // here before any field is assigned.
        id.getClass();

        this.id = id;
        this.externalId = externalId;
        this.type = type;
        this.contentType = contentType;
        this.videoType = videoType;
        this.autoplay = autoplay;
        this.teaserFormat = teaserFormat;
        this.externalStreamAnchorTag = externalStreamAnchorTag;
        this.streamAnchorTagMillis = streamAnchorTagMillis;
        this.streamAnchorTagDuration = streamAnchorTagDuration;
        this.headline = headline;
        this.title = title;
        this.subline = subline;
        this.subtitle = subtitle;
        this.link = link;
        this.description = description;
        this.editorialDate = editorialDate;
        this.infoline = infoline;
        this.label = label;
        this.footline = footline;
        this.url = url;
        this.externalUrl = externalUrl;
        this.refresh = refresh;
        this.teaserImage = teaserImage;
        this.videoSequence = videoSequence;
        this.imageSequence = imageSequence;
        this.imageGallery = imageGallery;
        this.contentBoxTextModule = contentBoxTextModule;
        this.briefingInformation = briefingInformation;
        this.authorInformation = authorInformation;
        this.video = video;
        this.audio = audio;
        this.newsTopicTag = newsTopicTag;
        this.pushType = pushType;
        this.locations = locations;
        this.sharingUrl = sharingUrl;
        this.dataWrapper = dataWrapper;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: a teaser always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types; because the class is final, no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof Teaser)) {
            return false;
        }
        Teaser teaser = (Teaser) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so every nullable field is compared safely.
        if (!Intrinsics.areEqual(this.id, teaser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, teaser.externalId)) {
            return false;
        }
        // type, contentType and teaserFormat are compared with != (reference identity) rather than
        // equals; the other object fields go through areEqual.
        if (this.type != teaser.type) {
            return false;
        }
        if (this.contentType != teaser.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoType, teaser.videoType)) {
            return false;
        }
        // autoplay is a primitive boolean, so a plain comparison is enough.
        if (this.autoplay != teaser.autoplay) {
            return false;
        }
        if (this.teaserFormat != teaser.teaserFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalStreamAnchorTag, teaser.externalStreamAnchorTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamAnchorTagMillis, teaser.streamAnchorTagMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamAnchorTagDuration, teaser.streamAnchorTagDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, teaser.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, teaser.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subline, teaser.subline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, teaser.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, teaser.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, teaser.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editorialDate, teaser.editorialDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoline, teaser.infoline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, teaser.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footline, teaser.footline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, teaser.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalUrl, teaser.externalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refresh, teaser.refresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImage, teaser.teaserImage)) {
            return false;
        }
        // Lists are compared through their own equals, so the result depends on the list
        // implementations held in both teasers.
        if (!Intrinsics.areEqual(this.videoSequence, teaser.videoSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSequence, teaser.imageSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageGallery, teaser.imageGallery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentBoxTextModule, teaser.contentBoxTextModule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.briefingInformation, teaser.briefingInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorInformation, teaser.authorInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, teaser.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, teaser.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsTopicTag, teaser.newsTopicTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushType, teaser.pushType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, teaser.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharingUrl, teaser.sharingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataWrapper, teaser.dataWrapper)) {
            return false;
        }
        // The final field decides the result once all 37 earlier fields have matched.
        return Intrinsics.areEqual(this.tracking, teaser.tracking);
    }
}
