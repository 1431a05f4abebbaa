/*
 * Adds a set of elements to the pending state in the holder's AtomicReference with a lock-free
 * compare-and-set loop. The merged value keeps the shape of what is already there: empty, a Set or
 * a List. The holder's onChange callback runs only after a swap has succeeded.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SetAddUpdater implements Function2 {
    public final StateHolder5 holder;

    public SetAddUpdater(StateHolder5 stateHolder5) {
        this.holder = stateHolder5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        SetNotification setNotification = (SetNotification) obj2;
        StateHolder5 stateHolder5 = this.holder;
        AtomicReference<Object> state = stateHolder5.state;
        while (true) {
            Object obj3 = state.get();
            Collection collection;
            // With nothing pending yet, the incoming set itself becomes the state.
            if (obj3 == null) {
                collection = (Collection) set;
            } else if (obj3 instanceof Set) {
                // An existing Set is merged with the incoming one into a new collection, and the
                // old value is left untouched.
                collection = (Collection) CollectionIndex.combineSets(new Set[]{(Set) obj3, set});
            } else {
                if (!(obj3 instanceof List)) {
                    DebugLog.error("Unexpected notification");
                    Unsupported.fail();
                    return null;
                }
                // An existing List gets the set's elements appended in a new collection; any other
                // type logs an error and ends the update.
                collection = CollectionUtils.plus((Collection) obj3, (Iterable) CollectionIndex.asIterable(set));
            }
            // Retry while the pending value is unchanged; start over once another thread replaced it.
            do {
                if (state.compareAndSet(obj3, collection)) {
                    if (stateHolder5.shouldNotify()) {
                        // Runs at most once per call, after the swap and only when shouldNotify
                        // allows it, with record kind 2.
                        stateHolder5.onChange.invoke(new StateChangeRecord(2, stateHolder5));
                    }
                    return Unit.INSTANCE;
                }
            } while (state.get() == obj3);
        }
    }
}
