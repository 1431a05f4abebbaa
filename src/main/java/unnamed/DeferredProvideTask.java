/*
 * Installs a ValueProvider into a ProviderSlot when run, if the slot still holds the UNSET marker.
 * The pending request is detached and the provider stored together under the slot's lock. A slot
 * that already has a provider sends the call to ErrorUtils.fail instead.
 */
package unnamed;

public final class DeferredProvideTask implements Runnable {
    public final ProviderSlot holder;
    public final ValueProvider provider;

    public DeferredProvideTask(ProviderSlot holder, ValueProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final void run() {
        PendingRequest pending;
        ProviderSlot slot = this.holder;
        ValueProvider valueProvider = this.provider;
        if (slot.provider == ProviderSlot.UNSET) {
            synchronized (slot) {
                pending = slot.pending;
                slot.pending = null;
                slot.provider = valueProvider;
            }
            pending.getClass();
            return;
        }
        ErrorUtils.fail("provide() can be called only once.");
    }
}
