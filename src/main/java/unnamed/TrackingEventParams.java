package unnamed;

/**
 * One user interaction to track: the module it happened in, its category, event and action. The
 * last argument is Kotlin's mask of the defaulted arguments.
 */
public final class TrackingEventParams {
    public final Object moduleType;
    public final String moduleName;
    public final String moduleLabel;
    public final String name;
    public final TrackingCategory category;
    public final TrackingEvent event;
    public final NewsAction action;
    public final PlaceholderState placeholder;
    public final Object extra;

    public TrackingEventParams(Object moduleType, String moduleName, String moduleLabel, String name,
            TrackingCategory category, TrackingEvent event, NewsAction action, PlaceholderState placeholder,
            Object extra, int defaults) {
        this.moduleType = moduleType;
        this.moduleName = moduleName;
        this.moduleLabel = moduleLabel;
        this.name = name;
        this.category = category;
        this.event = event;
        this.action = action;
        this.placeholder = placeholder;
        this.extra = extra;
    }
}
