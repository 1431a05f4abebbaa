/*
 * Value provider that pairs a state holder with a block and is keyed by the state's key.
 */
package unnamed;

public final class RememberedLambda implements ValueProvider
{
    public final Function1<BlockScope, Unit> block;
    public final Object key;
    public final StateHolder state;
    
    public RememberedLambda(final StateHolder state, final Function1<? super BlockScope, Unit> functionReference) {
        this.state = state;
        this.block = (Function1<BlockScope, Unit>)functionReference;
        // getKey returns this copy, while equals and hashCode read state.key afresh; a null key
        // makes hashCode throw.
        this.key = state.key;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The blocks must be the same instance, so a separate lambda that looks equal makes the
        // two objects unequal.
        return o instanceof RememberedLambda && Intrinsics.objectEquals(this.state.key, ((RememberedLambda)o).state.key) && this.block == ((RememberedLambda)o).block;
    }
    
    @Override
    public final int hashCode() {
        return this.block.hashCode() + this.state.key.hashCode() * 31;
    }
}
