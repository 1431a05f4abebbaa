/*
 * Adapts AsyncListDiffer change notifications to a no-argument handler. Each notification checks
 * that both lists are non-null, throwing otherwise, then invokes onChanged without passing either
 * list.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

public final class ChangeListenerCallback implements AsyncListDiffer.ListListener {
    public final ListChangeHandler onChanged;

    public ChangeListenerCallback(ListChangeHandler onChanged) {
        this.onChanged = onChanged;
    }

    @Override // androidx.recyclerview.widget.AsyncListDiffer.ListListener
    public final void onCurrentListChanged(List list, List list2) {
        list.getClass();
        list2.getClass();
        this.onChanged.invoke();
    }
}
