/*
 * Immutable value describing a news focus teaser: label, info line, image, headline, title,
 * footer, optional video and a flag for page-index news. Equality, hashing and the text form are
 * all field-by-field and null-tolerant, in the same field order.
 */
package unnamed;

import de.syvorix.common.model.remote.Video;

public final class NewsFocusTeaser {
    public final String label;
    public final InfoLine infoLine;
    public final ZdfImage teaserImage;
    public final String headline;
    public final String title;
    public final String footer;
    public final Video video;
    public final boolean isInPageIndexNews;

    /**
     * Arguments map in order: label, info line, teaser image, headline, title, footer, video,
     * flag.
     */
    public NewsFocusTeaser(String str, InfoLine infoLine, ZdfImage zdfImage, String str2, String str3, String str4, Video video, boolean z) {
        this.label = str;
        this.infoLine = infoLine;
        this.teaserImage = zdfImage;
        this.headline = str2;
        this.title = str3;
        this.footer = str4;
        this.video = video;
        this.isInPageIndexNews = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every field is compared, strings and objects through objectEquals and the flag directly;
        // any mismatch returns false.
        if (obj instanceof NewsFocusTeaser) {
            NewsFocusTeaser obj2 = (NewsFocusTeaser) obj;
            if (!ComparisonUtilsKt.objectEquals(this.label, obj2.label) || !ComparisonUtilsKt.objectEquals(this.infoLine, obj2.infoLine) || !ComparisonUtilsKt.objectEquals(this.teaserImage, obj2.teaserImage) || !ComparisonUtilsKt.objectEquals(this.headline, obj2.headline) || !ComparisonUtilsKt.objectEquals(this.title, obj2.title) || !ComparisonUtilsKt.objectEquals(this.footer, obj2.footer) || !ComparisonUtilsKt.objectEquals(this.video, obj2.video) || this.isInPageIndexNews != obj2.isInPageIndexNews) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.label;
        // Doubles as the null contribution for video below.
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Each null field adds 0 before the next multiply by 31, so a teaser with only label "a"
        // (97) and flag false hashes to 97·31^7 + 1237, wrapped to int.
        int i2 = hashCode * 31;
        InfoLine infoLine = this.infoLine;
        int i3 = (i2 + (infoLine == null ? 0 : infoLine.hashCode())) * 31;
        ZdfImage teaserImage = this.teaserImage;
        int i4 = (i3 + (teaserImage == null ? 0 : teaserImage.hashCode())) * 31;
        String str2 = this.headline;
        int i5 = (i4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int i6 = (i5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.footer;
        int i7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Video video = this.video;
        if (video != null) {
            i = video.hashCode();
        }
        // 1231 for true and 1237 for false, matching Boolean.hashCode.
        return ((i7 + i) * 31) + (this.isInPageIndexNews ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Output looks like NewsFocusTeaser(label=..., infoLine=..., ...,
        // isInPageIndexNews=false), with null fields printed as "null".
        StringBuilder m = new StringBuilder("NewsFocusTeaser(label=");
        m.append(this.label);
        m.append(", infoLine=");
        m.append(this.infoLine);
        m.append(", teaserImage=");
        m.append(this.teaserImage);
        m.append(", headline=");
        m.append(this.headline);
        m.append(", title=");
        // Passes the title, the footer label and value, and the video label to StringAppender so
        // the text keeps field order.
        StringAppender.appendAll(m, this.title, ", footer=", this.footer, ", video=");
        m.append(this.video);
        m.append(", isInPageIndexNews=");
        m.append(this.isInPageIndexNews);
        m.append(")");
        return m.toString();
    }
}
