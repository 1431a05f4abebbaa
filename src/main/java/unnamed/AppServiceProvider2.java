/*
 * Provider that builds an AppSession from an app holder and four other providers, making a new
 * session on every get call.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class AppServiceProvider2 implements c08 {
    public final AppProvider appHolder;
    public final c08<AppRepository> repoProvider;
    public final c08<TrackingEventBuilder> dbProvider;
    public final c08<AppClient> clientProvider;
    public final c08<AppScope> scopeProvider;

    public AppServiceProvider2(
            AppProvider appHolder,
            c08 repoProvider,
            AnalyticsProvider dbProvider,
            AppClientProvider clientProvider,
            c08 scopeProvider) {
        this.appHolder = appHolder;
        this.repoProvider = repoProvider;
        this.dbProvider = dbProvider;
        this.clientProvider = clientProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Only the App (taken from the st held in appHolder.source) and the repository are
        // resolved here. The other three providers are handed over unresolved, so when they are
        // resolved is up to AppSession.
        return new AppSession(
                (App) ((st) appHolder.source).a,
                repoProvider.get(),
                this.dbProvider,
                this.clientProvider,
                this.scopeProvider);
    }
}
