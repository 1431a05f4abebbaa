package unnamed;

import android.os.Bundle;

/**
 * Provides the saved instance state of its owner.
 */
public final class SavedStateProvider implements StateRegistry.Provider {
    public final OwnerActivity owner;

    public SavedStateProvider(OwnerActivity owner) {
        this.owner = owner;
    }

    /**
     * Asks the owner each time the registry requests state.
     */
    @Override
    public final Bundle saveState() {
        return owner.saveInstanceState();
    }
}
