/*
 * Saved-state owner built over a RestorableRegistry. Construction sets up the controller and the
 * lifecycle holder, restores state from the registry, then registers a provider under the same key
 * for saving. The SaveableRegistry methods pass straight through to the wrapped registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SavedStateOwner implements SaveableRegistry, PlaybackSource {
    public final RestorableRegistry savedStateRegistryOwner;
    public final SavedStateController controller;
    public final LifecycleHolder lifecycle;
    public final SavedStateStore registry;

    public SavedStateOwner(RestorableRegistry restorableRegistry) {
        this.savedStateRegistryOwner = restorableRegistry;
        SavedStateImpl impl = new SavedStateImpl(this, new DelegatingAction2(1, this));
        this.controller = new SavedStateController(impl);
        this.lifecycle = new LifecycleHolder(this, false);
        // registry is read from the controller once the controller exists, so getMetadata returns
        // that same store.
        this.registry = this.controller.registry;
        // Restore runs before the provider is registered. A value that is missing or not a Bundle
        // is passed on as null.
        Object restored = restorableRegistry.consumeRestored("androidx.savedstate.SavedStateRegistry");
        this.controller.performRestore(restored instanceof Bundle ? (Bundle) restored : null);
        restorableRegistry.registerProvider("androidx.savedstate.SavedStateRegistry", new SaveProvider(2, this));
    }

    @Override // unnamed.PlaybackSource
    public final SavedStateStore getMetadata() {
        return this.registry;
    }

    @Override // unnamed.SaveableRegistry
    public final boolean canBeSaved(Object obj) {
        return this.savedStateRegistryOwner.canBeSaved(obj);
    }

    @Override // unnamed.PlaybackSource
    public final LifecycleState getLifecycle() {
        return this.lifecycle;
    }

    @Override // unnamed.SaveableRegistry
    public final SaveableRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        return this.savedStateRegistryOwner.registerProvider(str, function0);
    }

    @Override // unnamed.SaveableRegistry
    public final Map<String, List<Object>> performSave() {
        return this.savedStateRegistryOwner.performSave();
    }

    @Override // unnamed.SaveableRegistry
    public final Object consumeRestored(String str) {
        return this.savedStateRegistryOwner.consumeRestored(str);
    }
}
