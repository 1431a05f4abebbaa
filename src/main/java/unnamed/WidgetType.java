package unnamed;

/** The widget's size, by the provider that hosts it; stored by name. */
public enum WidgetType {
    SMALL,
    LARGE,
    UNKNOWN
}
