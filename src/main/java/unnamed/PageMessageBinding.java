/*
 * Holds a page message layout's root view with its message text and action button, looked up by id
 * once, so callers reach them as fields and hand the root on as the binding's view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.syvorix.mobile.R;

/** The views of view_page_message: a page's message and its button. */
public final class PageMessageBinding implements ViewBinding {
    public final View root;
    public final TextView message;
    public final Button actionButton;

    public PageMessageBinding(View root, TextView message, Button actionButton) {
        this.root = root;
        this.message = message;
        this.actionButton = actionButton;
    }

    /**
     * The view passed in must be the layout's root; findViewById searches only beneath it, and an
     * id not found there leaves that field null.
     */
    public static PageMessageBinding bind(View view) {
        return new PageMessageBinding(view, view.findViewById(R.id.pageMessageText), view.findViewById(R.id.pageMessageButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
