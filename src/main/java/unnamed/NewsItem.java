package unnamed;

/** One teaser as a widget shows it, with what opening it needs. */
public final class NewsItem {
    public final String title;
    public final String teaser;
    public final String articleId;
    public final String articleUrl;
    public final TeaserKind category;

    public NewsItem(String title, String teaser, String articleId, String articleUrl, TeaserKind category) {
        this.title = title;
        this.teaser = teaser;
        this.articleId = articleId;
        this.articleUrl = articleUrl;
        this.category = category;
    }
}
