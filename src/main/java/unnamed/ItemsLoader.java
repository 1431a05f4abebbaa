/*
 * Effect callback. On each invocation it creates an ItemsObserver for the stored list and flag,
 * adds it to the owner's observer list, and returns a Handle tied to that observer. The
 * EffectScope argument is unused.
 */
package unnamed;

import java.util.List;

public final class ItemsLoader implements Function1 {
    public final List items;
    public final boolean reusableToken;
    public final ItemsOwner owner;

    public ItemsLoader(ItemsOwner owner, List list, boolean z) {
        this.owner = owner;
        this.reusableToken = z;
        this.items = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        EffectScope scope = (EffectScope) obj;
        ItemsObserver observer = new ItemsObserver(this.owner, this.items, this.reusableToken);
        this.owner.state.observers.add(observer);
        return new ItemsRegistration.Handle(this.owner, observer);
    }
}
