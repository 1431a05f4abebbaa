/*
 * Maps an object to a string chosen by type. Type 0 returns the entry value's toString, and any
 * other type returns the item's name.
 */
package unnamed;

public final class SelectorFunction implements Function1 {
    public final int type;

    public SelectorFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                Selection.Entry entry = (Selection.Entry) o;
                return entry.value.toString();
            }
            default: {
                NamedItem item = (NamedItem) o;
                return item.name;
            }
        }
    }
}
