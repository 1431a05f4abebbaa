/*
 * Provider that builds a new AppSettings on every get(). It draws an HTTP client holder, a
 * settings store and SharedPreferences from their providers, and adds the scope of the storage
 * module's owner.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsFactory implements TypedSource {

    public final TypedSource<HttpClientHolder> clientProvider;
    public final TypedSource<SettingsStore> storeProvider;
    public final TypedSource<SharedPreferences> preferencesProvider;
    public final ScopeModule storageProvider;

    public SettingsFactory(SettingsModule module, TypedSource clientProvider, SettingsStoreProvider storeProvider, TypedSource preferencesProvider, ScopeModule storageProvider) {
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        HttpClientHolder client = (HttpClientHolder) this.clientProvider.get();
        SettingsStore store = (SettingsStore) this.storeProvider.get();
        SharedPreferences prefs = (SharedPreferences) this.preferencesProvider.get();
        // The owner must be a ScopeOwner or the cast throws ClassCastException.
        ScopeHolder.Scope scope = ScopeModule.scopeOf((ScopeOwner) this.storageProvider.owner);

        // getClass() makes a null client, store or preferences fail with NullPointerException
        // before AppSettings is built.
        client.getClass();
        store.getClass();
        prefs.getClass();
        return new AppSettings(client, store, prefs, scope);
    }
}
