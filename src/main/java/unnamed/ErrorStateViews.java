/*
 * Binds the four views of the error-state layout under a given root, so a screen can set the
 * image, the texts and the retry action. bind resolves the views by id, and getRoot hands the root
 * back through the view-binding API.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.syvorix.mobile.R;

/**
 * The error state of a screen (layout view_error_state): image, title, subtitle and retry button.
 */
public final class ErrorStateViews implements ViewBinding {
    public final View root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final Button button;

    public ErrorStateViews(View root, ImageView image, TextView title, TextView subtitle, Button button) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    public static ErrorStateViews bind(View root) {
        // findChildViewById searches only below the root, so these ids must belong to the root's
        // descendants.
        ImageView image = ViewBindings.findChildViewById(root, R.id.errorStateImage);
        TextView title = ViewBindings.findChildViewById(root, R.id.errorStateTitle);
        TextView subtitle = ViewBindings.findChildViewById(root, R.id.errorStateSubtitle);
        Button button = ViewBindings.findChildViewById(root, R.id.errorStateButton);
        // All four views are required. ErrorReporter.fail always throws, so the constructor below
        // only ever receives non-null views.
        if (image == null || title == null || subtitle == null || button == null) {
            // The message names the root's resource id, which points to the layout that lacks a
            // view.
            ErrorReporter.fail("Missing required view in: ".concat(root.getResources().getResourceName(root.getId())));
        }
        return new ErrorStateViews(root, image, title, subtitle, button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
