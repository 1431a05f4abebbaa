/*
 * Value object for one paragraph property read from JSON, where each field is bound to its JSON
 * name through @JsonKey. It has value semantics: equals, hashCode and toString all cover the same
 * eight fields, so two properties with the same content compare and hash alike, for example as map
 * keys or when lists of them are diffed. Only some fields have getters; id, profile and align are
 * used only by equals, hashCode and toString.
 */
package unnamed;

public final class ParagraphProperty {
    @JsonKey("align")
    private String align;
    @JsonKey("headline")
    private String headline;
    @JsonKey("id")
    private String id;
    @JsonKey("profile")
    private String profile;
    @JsonKey("quoteAuthor")
    private String quoteAuthor;
    @JsonKey("quoteText")
    private String quoteText;
    /**
     * An enum field, so equals compares it by identity rather than through objectEquals.
     */
    @JsonKey("socialMediaQuoteType")
    private SocialMediaQuoteType socialMediaQuoteType;
    @JsonKey("url")
    private String url;

    public final String getHeadline() {
        return this.headline;
    }

    public final String getQuoteAuthor() {
        return this.quoteAuthor;
    }

    public final String getQuoteText() {
        return this.quoteText;
    }

    public final SocialMediaQuoteType getSocialMediaQuoteType() {
        return this.socialMediaQuoteType;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphProperty)) {
            return false;
        }
        ParagraphProperty paragraphProperty = (ParagraphProperty) obj;
        if (!ComparisonUtilsKt.objectEquals(this.id, paragraphProperty.id)) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.headline, paragraphProperty.headline)) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.profile, paragraphProperty.profile)) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.quoteAuthor, paragraphProperty.quoteAuthor)) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.quoteText, paragraphProperty.quoteText)) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.align, paragraphProperty.align)) {
            return false;
        }
        if (this.socialMediaQuoteType != paragraphProperty.socialMediaQuoteType) {
            return false;
        }
        return ComparisonUtilsKt.objectEquals(this.url, paragraphProperty.url);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.headline;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.profile;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.quoteAuthor;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.quoteText;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.align;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        SocialMediaQuoteType socialMediaQuoteType = this.socialMediaQuoteType;
        int hashCode7 = (hashCode6 + (socialMediaQuoteType == null ? 0 : socialMediaQuoteType.hashCode())) * 31;
        String str7 = this.url;
        // The url hash is added last without a further multiply by 31, which closes the chain.
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        String str = "ParagraphProperty(id=";
        String str2 = ", headline=";
        String str3 = ", profile=";
        String str4 = this.id;
        String str5 = this.headline;
        String str6 = this.profile;
        String str7 = this.quoteAuthor;
        String str8 = ", quoteText=";
        String str9 = this.quoteText;
        String str10 = this.align;
        String str11 = ", socialMediaQuoteType=";
        SocialMediaQuoteType socialMediaQuoteType = this.socialMediaQuoteType;
        String str12 = this.url;
        StringBuilder sb = new StringBuilder(str);
        sb.append(str4);
        sb.append(str2);
        sb.append(str5);
        sb.append(str3);
        sb.append(str6);
        sb.append(", quoteAuthor=");
        sb.append(str7);
        sb.append(str8);
        sb.append(str9);
        sb.append(", align=");
        sb.append(str10);
        sb.append(str11);
        sb.append(socialMediaQuoteType);
        sb.append(", url=");
        sb.append(str12);
        sb.append(")");
        return sb.toString();
    }
}
