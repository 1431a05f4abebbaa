/*
 * Lists the kinds of article element. Each constant is mapped through Gson's SerializedName to a
 * fixed JSON string, for example "social-media-quote", so JSON matches those strings rather than
 * the constant names. getEntries exposes a Kotlin EnumEntries list that is built once.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArticleElementType
{
	@SerializedName("headline")
	HEADLINE, 
	@SerializedName("paragraph")
	PARAGRAPH, 
	@SerializedName("securedParagraph")
	SECURED_PARAGRAPH, 
	@SerializedName("quote")
	QUOTE, 
	@SerializedName("subheadline")
	SUBHEADLINE, 
	@SerializedName("social-media-quote")
	SOCIAL_MEDIA_QUOTE, 
	@SerializedName("paragraph-content-box")
	PARAGRAPH_CONTENT_BOX;
	
	private static final EnumEntries $ENTRIES;
	
	static {
		// Built once in the static initializer, so every getEntries call returns the same list.
		$ENTRIES = EnumEntriesKt.enumEntries(values());
	}
	
	public static EnumEntries<ArticleElementType> getEntries() {
		return $ENTRIES;
	}
	
}
