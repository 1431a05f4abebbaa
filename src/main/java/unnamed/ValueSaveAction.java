/*
 * No-argument action that, each time it is invoked, wraps its key in a StringEvent and passes it
 * to the EventCallback's accept.
 */
package unnamed;

public final class ValueSaveAction implements Function0 {
    public final EventCallback registry;
    public final String key;

    public ValueSaveAction(EventCallback registry, String str) {
        this.registry = registry;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        StringEvent event = new StringEvent(this.key);
        this.registry.accept(event);
        return Unit.INSTANCE;
    }
}
