/*
 * Extends the default accessibility info by marking the view as labelled by the input layout's
 * EditText. When the layout has no EditText, the node keeps the default info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputFieldDelegate owner;

    public LabelAccessibilityDelegate(InputFieldDelegate inputFieldDelegate) {
        super();
        this.owner = inputFieldDelegate;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The super call comes first so the default fields are filled before the label is added.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.textInputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
