/*
 * Holds a two-argument callback that takes this wrapper and a value; the constructor narrows its
 * wildcard type with an unchecked cast.
 */
package unnamed;

public final class BlockWrapper<T> {

    // Store the function object itself
    public final Action2<BlockWrapper<T>, T, UnitValue> block;

    public BlockWrapper(Action2<? super BlockWrapper<T>, ? super T, UnitValue> block) {
        this.block = (Action2<BlockWrapper<T>, T, UnitValue>) block;
    }
}
