/*
 * Collects a Flow into a MutableState stored in the composer's slots, tied to a Lifecycle with
 * STARTED as the minimum active state. collectAsStateInternal reads slots in a fixed order:
 * collector task, state, producer task, effect. It rebuilds each piece only when its inputs
 * change, so that order has to stay the same across recompositions.
 */
package unnamed;

import java.util.Arrays;

public final class CollectAsStateHelper {
    /**
     * Takes the lifecycle from the LifecycleOwner read through composer.I(tc5.a), and keeps only
     * the bit groups 0xe, 0x70, 0x1c00 and 0xe000 of changed.
     */
    public static final MutableState collectAsState(Flow flow, Object initialValue, Composer composer, int changed) {
        // Remaps the change flags to the parameter layout of the lifecycle overload
        return collectAsStateInternal(flow, initialValue, ((LifecycleOwner) composer.I(tc5.a)).getLifecycle(), composer, changed & 0xe000 | (changed & 0xe | (changed >> 3 & 8) << 3 | changed & 0x70 | changed & 0x1c00));
    }

    public static final MutableState collectAsStateInternal(Flow flow, Object initialValue, Lifecycle lifecycle, Composer composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        keys[2] = minActiveState;
        EmptyCoroutineContext context = (EmptyCoroutineContext) (keys[3] = EmptyCoroutineContext.INSTANCE);
        // The non-short-circuit | makes every composer.l call run each time, even after an earlier
        // one has already reported a change.
        boolean invalid = composer.l(lifecycle) | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.i(minActiveState.ordinal()) || (changed & 0xc00) == 2048) | composer.l(context)
                | composer.l(flow);
        Object collector = composer.g();
        Object empty = Composer.Companion.Empty;
        // A new FlowCollectionTask replaces the stored one when any input changed or the slot
        // still holds Empty.
        if (invalid || collector == empty) {
            collector = new FlowCollectionTask(lifecycle, flow, null);
            composer.F(collector);
        }
        Function2 collectTask = (Function2) collector;
        Object stateValue = composer.g();
        // The state is created from initialValue only on first use; later initialValue arguments
        // have no effect on it.
        if (stateValue == empty) {
            stateValue = gx8.l(initialValue);
            composer.F(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        Object[] producerKeys = Arrays.copyOf(keys, 4);
        boolean taskChanged = composer.l(collectTask);
        Object producer = composer.g();
        // ProduceStateTask is rebuilt only when the collector task object differs, which follows
        // from the invalidation above.
        if (taskChanged || producer == empty) {
            producer = new ProduceStateTask(collectTask, state, null);
            composer.F(producer);
        }
        Function2 produceTask = (Function2) producer;
        jl2 effectScope = pt2.a_4;
        CoroutineContext applyContext = composer.A();
        Object[] effectKeys = Arrays.copyOf(producerKeys, producerKeys.length);
        boolean keysChanged = false;
        for (Object key : effectKeys) {
            keysChanged |= composer.M(key);
        }
        Object effect = composer.g();
        // Every key goes through M without stopping early. When none changed and an effect is
        // already stored, no new LaunchedEffectImpl is stored and the same state is returned.
        if (!keysChanged && effect != empty) {
            return state;
        }
        composer.F(new LaunchedEffectImpl(applyContext, produceTask));
        return state;
    }

    /**
     * Uses the StateFlow's current value as the initial state and passes 0 for the change flags.
     */
    public static final MutableState collectAsStateOfValue(StateFlow stateFlow, Composer composer) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.I(tc5.a);
        return collectAsStateInternal(stateFlow, stateFlow.getValue(), lifecycleOwner.getLifecycle(), composer, 0);
    }
}
