/*
 * classId picks the mapping: 0 wraps StorageHolders.create of a LayoutDensity in a
 * StorageHolderModel, and any other value rebuilds a SelectionState from a two-element list.
 */
package unnamed;

import java.util.List;

public final class MappingFunction2 implements Function1 {
    public final int classId;

    public MappingFunction2(int value) {
        this.classId = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                StorageHolder invoke = StorageHolders.create((LayoutDensity) obj);
                return new StorageHolderModel(invoke);
            default:
                // Element 0 must be a SelectionState.Index and element 1 a Boolean; a null element
                // fails its getClass check with a NullPointerException.
                List list = (List) obj;
                SelectionState.Index index = (SelectionState.Index) list.get(0);
                index.getClass();
                int i = index.value;
                Boolean bool = (Boolean) list.get(1);
                bool.getClass();
                return new SelectionState(i, bool.booleanValue());
        }
    }
}
