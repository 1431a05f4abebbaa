package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.syvorix.mobile.ui.common.AnimatableImageView;

/**
 * The views of a module title row: title, subtitle with its icon, and the action button.
 */
public final class NewsGroupHeaderBinding {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final AnimatableImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public NewsGroupHeaderBinding(ConstraintLayout root, MaterialButton actionButton, AnimatableImageView icon, TextView subtitle, TextView title) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
