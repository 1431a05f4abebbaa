/*
 * Runs a deferred removal chosen by kind. Kind 0 treats the owner as a ListenerRegistry and
 * unregisters the target listener. Every other kind treats the owner as a ContentStateHolder and
 * drops the target entry's key from its entries.
 */
package unnamed;

public final class DeferredAction2 implements DeferredAction {
  public final int kind;

  public final Object owner;

  public final Object target;

  public DeferredAction2(int kind, Object owner, Object target) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    Object owner = this.owner;
    switch (kind) {
      default: {
        ContentStateHolder holder = (ContentStateHolder) owner;
        ContentStateHolder.Entry entry = (ContentStateHolder.Entry) target;
        ContentStateHolder.Entry.Value value = (ContentStateHolder.Entry.Value) entry.state.getValue();
        // When the entry's state holds no value there is no key, so nothing is removed.
        if (value != null) {
          ContentStateHolder.Key key = value.key;
          holder.entries.remove(key);
        }
      break; }
      case 0: {
        ListenerRegistry registry = (ListenerRegistry) owner;
        ListenerRegistry.Listener listener = (ListenerRegistry.Listener) target;
        registry.listeners.removeListener(listener);
      break; }
    }
  }
}
