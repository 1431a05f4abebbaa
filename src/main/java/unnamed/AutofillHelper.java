/*
 * Applies autofill values to nodes: each key of the sparse array is looked up in
 * autofillTree.children. Text values are handed to that node's onFill callback, while date, list
 * and toggle values throw UnimplementedOperationError.
 */
package unnamed;

import android.util.SparseArray;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {
    public static final void fill(AutofillRequest autofillRequest, SparseArray<AutofillValue> sparseArray) {
        // When the tree has no nodes, nothing is converted, so even date or list values do not
        // throw.
        if (autofillRequest.autofillTree.children.isEmpty()) {
            return;
        }
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int keyAt = sparseArray.keyAt(index);
            AutofillValue autofillValue = AutofillValueAdapter.toAutofillValue(sparseArray.get(keyAt));
            if (autofillValue.isText()) {
                // Text values go to the fill callback of the target node, if it has one.
                AutofillTree tree = autofillRequest.autofillTree;
                String text = autofillValue.getTextValue().toString();
                AutofillNode node = (AutofillNode) tree.children.get(keyAt);
                // A key with no matching node, or a node without onFill, is skipped rather than
                // treated as an error.
                if (node != null && node.onFill != null) {
                    node.onFill.invoke(text);
                }
            } else if (autofillValue.isDate()) {
                throw new UnimplementedOperationError("An operation is not implemented: b/138604541: Add onFill() callback for date");
            } else {
                // A value that is not text, date, list or toggle falls through both checks and is
                // ignored.
                if (autofillValue.isList()) {
                    throw new UnimplementedOperationError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                }
                if (autofillValue.isToggle()) {
                    throw new UnimplementedOperationError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }
}
