/*
 * One interval of lazy layout content. It holds the functions that map an item index to its key
 * and to its content type, plus the item content, and the interval interface exposes both
 * functions.
 */
package unnamed;

public final class KeyTypeSpec implements LazyLayoutIntervalContent.Interval {
    public final Function1<Integer, Object> key;
    public final ItemContent scope;
    public final Function1<Integer, Object> type;

    public KeyTypeSpec(Function1 function1, Function1 function12, ItemContent itemContent) {
        this.key = function1;
        this.type = function12;
        this.scope = itemContent;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return this.key;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return this.type;
    }
}
