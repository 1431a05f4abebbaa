/*
 * Provider with two modes chosen by constructor. The two-argument form sets kind 0, and get builds
 * a ContextService from the provided Context and ServiceConfig. The three-argument form sets kind
 * 1, and get builds a SettingsSource from the App held in appProvider.holder and a
 * SettingsRepository. Each get call builds a new object.
 */
package unnamed;

import android.content.Context;

import de.syvorix.mobile.App;

public final class SourceFactory implements TypedSource {
    public final int kind;
    public final AppProvider appProvider;
    public final TypedSource typedSource;

    public SourceFactory(AppProvider appProvider, TypedSource typedSource) {
        this.kind = 0;
        this.appProvider = appProvider;
        this.typedSource = typedSource;
    }

    public SourceFactory(AppModule typeToken, AppProvider appProvider, TypedSource typedSource) {
        this.kind = 1;
        this.appProvider = appProvider;
        this.typedSource = typedSource;
    }

    @Override
    public final Object get() {
        int k = this.kind;
        TypedSource source = this.typedSource;
        AppProvider provider = this.appProvider;
        switch(k) {
            case 0: {
                Context context = (Context) provider.get();
                ServiceConfig config = (ServiceConfig) source.get();
                return new ContextService(context, config);
            }
            // Any kind other than 0 takes this branch.
            default: {
                App app = (App) ((AppHolder) provider.holder).app;
                SettingsRepository settings = (SettingsRepository) source.get();
                return new SettingsSource(app, settings);
            }
        }
    }
}
