/*
 * On each get, takes the App from the app provider and one instance from each of six typed
 * sources, null-checks them, and builds a new PlayerManager. The PlayerModule argument is not
 * stored. Field names do not match their types: net holds a ValueConverter and scheduler holds a
 * PlaybackSettingsStore, so match by type when editing.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class TeaserViewModelProvider implements TypedSource {
    public final AppProvider contextHolder;
    public final TypedSource<ConfigService> configSource;
    public final TypedSource<GtmCore> gab;
    public final TypedSource<ValueConverter> net;
    public final TypedSource<Repository> repo;
    public final TypedSource<PlaybackSettingsStore> scheduler;
    public final TypedSource<UiScheduler> settings;

    public TeaserViewModelProvider(PlayerModule playerModule, AppProvider appProvider, TypedSource typedSource, TypedSource typedSource2, TypedSource typedSource3, TypedSource typedSource4, TypedSource typedSource5, TypedSource typedSource6) {
        this.contextHolder = appProvider;
        this.configSource = typedSource;
        this.gab = typedSource2;
        this.net = typedSource3;
        this.repo = typedSource4;
        this.scheduler = typedSource5;
        this.settings = typedSource6;
    }

    @Override
    public final Object get() {
        // The App is read from the separator field of the Joiner held as the provider's source.
        // Either cast fails if a different type is held there.
        App andStoreApp = (App) ((Joiner) this.contextHolder.source).separator;
        ConfigService configService = this.configSource.get();
        GtmCore gtmCore = this.gab.get();
        ValueConverter nonFatalErrorHelper = this.net.get();
        Repository repo = this.repo.get();
        PlaybackSettingsStore boundScheduler = this.scheduler.get();
        UiScheduler uiScheduler = this.settings.get();
        // The getClass calls are null checks: a missing dependency throws NullPointerException
        // before PlayerManager is built.
        configService.getClass();
        gtmCore.getClass();
        nonFatalErrorHelper.getClass();
        repo.getClass();
        boundScheduler.getClass();
        uiScheduler.getClass();
        // No callbacks are passed; the array is empty.
        ProviderFlowItem.Callback[] callbacks = new ProviderFlowItem.Callback[0];
        // The argument order differs from the field order: repo, boundScheduler and uiScheduler
        // come before gtmCore and nonFatalErrorHelper.
        return new PlayerManager<>(andStoreApp, configService, repo, boundScheduler, uiScheduler, gtmCore, nonFatalErrorHelper, callbacks);
    }
}
