/*
 * Value holder mapped by Gson from the "text" and "image" keys, with read-only getters and
 * value-based equality. equals and hashCode use the same two fields, and either field may be null,
 * so instances with equal text and image compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BriefingInformation {
    @SerializedName("image")
    private ZdfImage briefingImage;
    @SerializedName("text")
    private String text;

    public final ZdfImage getBriefingImage() {
        return this.briefingImage;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriefingInformation)) {
            return false;
        }
        BriefingInformation briefingInformation = (BriefingInformation) obj;
        return Intrinsics.areEqual(this.text, briefingInformation.text) && Intrinsics.areEqual(this.briefingImage, briefingInformation.briefingImage);
    }

    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // Uses the 31-multiplier scheme with null counted as 0. For example, null text with a null
        // image hashes to 0, and text "a" (hash 97) with a null image hashes to 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ZdfImage contentImage = this.briefingImage;
        if (contentImage != null) {
            i = contentImage.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "BriefingInformation(text=" + this.text + ", briefingImage=" + this.briefingImage + ")";
    }
}
