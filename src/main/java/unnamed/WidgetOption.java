package unnamed;

/** A topic that a widget can show: the widget API's key for it and its name. */
public final class WidgetOption {
    public final String key;
    public final int title;

    public WidgetOption(String key, int title) {
        this.key = key;
        this.title = title;
    }
}
