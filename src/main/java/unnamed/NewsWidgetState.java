package unnamed;

/** What a widget shows above its teasers: its headline, and the topic it was filled from. */
public final class NewsWidgetState {
    public final String title;
    public final String source;

    public NewsWidgetState(String title, String source) {
        this.title = title;
        this.source = source;
    }
}
