package unnamed;

/** What scheduling a widget's updates does to a schedule that the widget already has. */
public enum WidgetUpdatePolicy {
    UPDATE,
    KEEP,
    REPLACE
}
