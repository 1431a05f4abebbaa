package unnamed;

public enum ArticleElementType
{
	@sz8("headline")
	HEADLINE, 
	@sz8("paragraph")
	PARAGRAPH, 
	@sz8("securedParagraph")
	SECURED_PARAGRAPH, 
	@sz8("quote")
	QUOTE, 
	@sz8("subheadline")
	SUBHEADLINE, 
	@sz8("social-media-quote")
	SOCIAL_MEDIA_QUOTE, 
	@sz8("paragraph-content-box")
	PARAGRAPH_CONTENT_BOX;
	
	private static final zx2 $ENTRIES;
	
	static {
		// Built once from values(), so entries keep declaration order, with HEADLINE first.
		$ENTRIES = ay2.b(values());
	}
	
	public static zx2<ArticleElementType> getEntries() {
		return $ENTRIES;
	}
	
}
