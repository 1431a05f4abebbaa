/*
 * Inflates the teaser row layout, looks up its headline and title views, and wraps them with the
 * root in one binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import de.syvorix.mobile.R;

/**
 * The views of list_teaser: the teaser's headline and title.
 */
public final class TeaserBinding {
    public final View root;
    public final TextView headline;
    public final TextView title;

    public TeaserBinding(View root, TextView headline, TextView title) {
        this.root = root;
        this.headline = headline;
        this.title = title;
    }

    public static TeaserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller must add root
        // to its parent.
        View root = inflater.inflate(R.layout.list_teaser, parent, false);
        TextView headline = ViewBindings.findChildViewById(root, R.id.teaserHeadline);
        TextView title = ViewBindings.findChildViewById(root, R.id.teaserTitle);
        if (headline == null || title == null) {
            // When both views are missing, only the headline's ID is named. The binding is still
            // built after the report, which leaves the missing field null.
            ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(headline == null ? R.id.teaserHeadline : R.id.teaserTitle)));
        }
        return new TeaserBinding(root, headline, title);
    }
}
