/*
 * A click listener that reloads the web story. It passes the fragment's lazily held argument, cast
 * to a string, back to loadUrl.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

/** The web story's reload button: loads the story again. */
public final class ActionClickListener implements View.OnClickListener {
    public final int switching_field;
    public final WebStoryFragment fragment;

    public ActionClickListener(int i, WebStoryFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Reading argsLazy creates its value on first access. That value must be a String, or the
        // cast throws a ClassCastException.
        fragment.loadUrl((String) fragment.argsLazy.getValue());
    }
}
