/*
 * Immutable value holding a teaser's image, image and video sequences, label, infoline, headline,
 * title, footline, wrapper type and module type. equals and hashCode cover all ten fields, and
 * toString prints each of them.
 */
package unnamed;

import java.util.List;

public final class SmallTeaser {

    public final Infoline infoline;

    public final List<ContentImage> imageSequence;

    public final ModuleGroupType moduleType;

    public final List<ContentVideo> videoSequence;
    public final String headline;
    public final String label;
    public final String title;
    public final ContentImage teaserImage;

    public final GalleryWrapperType wrapperType;
    public final String footline;

    /**
     * Stores every argument as given, with no checks; equals, hashCode and toString follow this
     * parameter order, from teaser image to module type, not the field declaration order.
     */
    public SmallTeaser(ContentImage teaserImage2, List<ContentImage> imageSequence2, List<ContentVideo> videoSequence2, String label2, Infoline infoline2, String headline2, String title2, String footline2, GalleryWrapperType wrapperType2, ModuleGroupType moduleType2) {
        this.teaserImage = teaserImage2;
        this.imageSequence = imageSequence2;
        this.videoSequence = videoSequence2;
        this.label = label2;
        this.infoline = infoline2;
        this.headline = headline2;
        this.title = title2;
        this.footline = footline2;
        this.wrapperType = wrapperType2;
        this.moduleType = moduleType2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallTeaser)) {
            return false;
        }
        SmallTeaser smallTeaser = (SmallTeaser) other;
        // headline and title are compared with their own equals, so a null headline or title on
        // this object throws NullPointerException. wrapperType and moduleType are compared by
        // reference with ==, and the other fields go through ComparisonUtilsKt.objectEquals.
        return ComparisonUtilsKt.objectEquals(this.teaserImage, smallTeaser.teaserImage) && ComparisonUtilsKt.objectEquals(this.imageSequence, smallTeaser.imageSequence) && ComparisonUtilsKt.objectEquals(this.videoSequence, smallTeaser.videoSequence) && ComparisonUtilsKt.objectEquals(this.label, smallTeaser.label) && ComparisonUtilsKt.objectEquals(this.infoline, smallTeaser.infoline) && this.headline.equals(smallTeaser.headline) && this.title.equals(smallTeaser.title) && ComparisonUtilsKt.objectEquals(this.footline, smallTeaser.footline) && this.wrapperType == smallTeaser.wrapperType && this.moduleType == smallTeaser.moduleType;
    }

    @Override
    public int hashCode() {
        ContentImage teaserImage2 = this.teaserImage;
        int i = 0;
        // Builds a 31-multiplier chain in constructor order, with null as 0 for every field except
        // headline and title; those two are hashed directly, matching how equals treats them.
        int hashCode = (((((((((((((teaserImage2 == null ? 0 : teaserImage2.hashCode()) * 31) + (this.imageSequence == null ? 0 : this.imageSequence.hashCode())) * 31) + (this.videoSequence == null ? 0 : this.videoSequence.hashCode())) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.infoline == null ? 0 : this.infoline.hashCode())) * 31) + this.headline.hashCode()) * 31) + this.title.hashCode()) * 31;
        String str = this.footline;
        if (str != null) {
            i = str.hashCode();
        }
        // footline's hash, or 0 when it is null, joins the chain here before the wrapper and
        // module types.
        return ((((hashCode + i) * 31) + (this.wrapperType == null ? 0 : this.wrapperType.hashCode())) * 31) + (this.moduleType != null ? this.moduleType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SmallTeaser(teaserImage=" + this.teaserImage + ", imageSequence=" + this.imageSequence + ", videoSequence=" + this.videoSequence + ", label=" + this.label + ", infoline=" + this.infoline + ", headline=" + this.headline + ", title=" + this.title + ", footline=" + this.footline + ", wrapperType=" + this.wrapperType + ", moduleType=" + this.moduleType + ")";
    }
}
