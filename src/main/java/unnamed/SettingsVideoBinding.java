/*
 * Holds the four views of the video settings screen as final fields, each set once through the
 * constructor. The autoplay row and the text view for its value are separate references, so each
 * can be reached directly.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings_video that SettingsVideoFragment binds. */
public final class SettingsVideoBinding {
    public final AppBarLayout appBar;
    public final LinearLayout autoPlayRow;
    public final TextView autoPlayValue;
    public final Toolbar toolbar;

    public SettingsVideoBinding(AppBarLayout appBar, LinearLayout autoPlayRow, TextView autoPlayValue, Toolbar toolbar) {
        this.appBar = appBar;
        this.autoPlayRow = autoPlayRow;
        this.autoPlayValue = autoPlayValue;
        this.toolbar = toolbar;
    }
}
