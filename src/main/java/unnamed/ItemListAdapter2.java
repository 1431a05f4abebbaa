package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemListAdapter2 extends ItemListAdapter<SourceHolder> {

    // Not usable: always fails with a NullPointerException.
    public ItemListAdapter2() {
        super();
        throw null;
    }

    /**
     * This is the only usable constructor. The callback decides item and content identity for list
     * diffing.
     */
    public ItemListAdapter2(DiffUtil.ItemCallback<SourceHolder> diffCallBack) {
        super(diffCallBack);
    }
}
