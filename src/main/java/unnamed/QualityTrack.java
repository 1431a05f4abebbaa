/*
 * Immutable description of one media track variant. type, quality and uri are required; language,
 * file size and highest vertical resolution may be null. Equality compares all six fields, and
 * hashCode folds them with multiplier 31.
 */
package unnamed;

public final class QualityTrack {
    public final String type;
    public final String quality;
    public final String uri;
    public final String iso3Language;
    public final Long filesize;
    public final Integer highestVerticalResolution;

    public QualityTrack(String type, String quality, String uri, String iso3Language, Long filesize, Integer highestVerticalResolution) {
        // A null type, quality or uri throws NullPointerException here, so those fields are never
        // null.
        type.getClass();
        quality.getClass();
        uri.getClass();
        this.type = type;
        this.quality = quality;
        this.uri = uri;
        this.iso3Language = iso3Language;
        this.filesize = filesize;
        this.highestVerticalResolution = highestVerticalResolution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualityTrack)) {
            return false;
        }
        QualityTrack qualityTrack = (QualityTrack) other;
        // Each pair is compared with uo4.b, including the nullable ones; the first difference
        // returns false.
        if (!uo4.b(this.type, qualityTrack.type) || !uo4.b(this.quality, qualityTrack.quality) || !uo4.b(this.uri, qualityTrack.uri) || !uo4.b(this.iso3Language, qualityTrack.iso3Language) || !uo4.b(this.filesize, qualityTrack.filesize) || !uo4.b(this.highestVerticalResolution, qualityTrack.highestVerticalResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null optional field contributes 0. Each step multiplies the running hash by 31 before
        // adding the next field's hash.
        int iCombineHash = ((((y4a.a(y4a.a(this.type.hashCode() * 31, this.quality, 31), this.uri, 31) + (this.iso3Language == null ? 0 : this.iso3Language.hashCode())) * 31) + (this.filesize == null ? 0 : this.filesize.hashCode())) * 31) + (this.highestVerticalResolution != null ? this.highestVerticalResolution.hashCode() : 0);
        return iCombineHash;
    }

    @Override
    public final String toString() {
        return "QualityTrack(type=" + this.type + ", quality=" + this.quality + ", uri=" + this.uri + ", iso3Language=" + this.iso3Language + ", filesize=" + this.filesize + ", highestVerticalResolution=" + this.highestVerticalResolution + ')';
    }
}
