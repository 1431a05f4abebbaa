/*
 * Immutable holder for the data source, track format, settings, listener and enabled flag given to
 * its constructor, plus one FactoryHelper shared by all instances through a static field.
 */
package unnamed;

public final class SessionFactory implements ComponentFactory {

    public static final FactoryHelper helper = new FactoryHelper();

    public SessionFactory(DataSourceProvider dataSource,
                          TrackFormat scope,
                          SessionSettings settings,
                          ListenerHost.Listener listener,
                          boolean enabled) {
        this.dataSource = dataSource;
        this.scope = scope;
        this.settings = settings;
        this.listener = listener;
        this.enabled = enabled;
    }

    public final DataSourceProvider dataSource;
    public final TrackFormat scope;
    public final SessionSettings settings;
    public final ListenerHost.Listener listener;
    public final boolean enabled;
}
