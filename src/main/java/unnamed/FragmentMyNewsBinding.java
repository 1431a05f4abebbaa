package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.SelectionSwitch;

/**
 * The views of fragment_my_news: the app bar with the page switch, the header with its title and
 * settings button, and the header's action area with the edit mode's cancel and delete buttons.
 */
public final class FragmentMyNewsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout actionContainer;
    public final TextView secondaryButton;
    public final TextView primaryButton;
    public final AppBarLayout headerBar;
    public final SelectionSwitch selectionSwitch;
    public final ImageView iconButton;
    public final TextView titleText;

    public FragmentMyNewsBinding(AppBarLayout appBar, FrameLayout actionContainer, TextView secondaryButton,
            TextView primaryButton, AppBarLayout headerBar, SelectionSwitch selectionSwitch, ImageView iconButton,
            TextView titleText) {
        this.appBar = appBar;
        this.actionContainer = actionContainer;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.headerBar = headerBar;
        this.selectionSwitch = selectionSwitch;
        this.iconButton = iconButton;
        this.titleText = titleText;
    }

    /** The layout's root, which holds the header. */
    @Override
    public View getRoot() {
        return (View) headerBar.getParent();
    }
}
