/*
 * Holds the views of the font-scale settings screen as final fields, each set once by the
 * constructor. Unlike the other bindings here, it has no bind method and no getRoot, so whoever
 * builds it must find the views and pass them in.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/** The views of fragment_settings_font_scale that SettingsFontScaleFragment binds. */
public final class FontScaleBinding {
    public final AppBarLayout appBarFontScale;
    public final TextView textFontScaleGallery;
    /**
     * The preview frame is typed only as View, so callers get just the base View methods on it
     * unless they cast.
     */
    public final View frameFontScalePreview;
    public final TextView textFontScaleArticle;
    public final TextView textFontScaleHeadline;
    public final Button buttonFontScaleRestore;
    /**
     * A SeekBar reports its progress as an int within its own max, so any conversion to a scale
     * happens where the value is read.
     */
    public final SeekBar sliderFontScale;
    public final TextView textFontScaleSize;
    public final TextView textFontScaleSizeEnd;
    public final Toolbar toolbarFontScale;

    /**
     * The constructor takes ten views in a fixed order, several of the same type. Swapping two
     * TextView arguments still compiles but binds the wrong labels.
     */
    public FontScaleBinding(AppBarLayout appBarFontScale, TextView textFontScaleGallery, View frameFontScalePreview,
            TextView textFontScaleArticle, TextView textFontScaleHeadline, Button buttonFontScaleRestore,
            SeekBar sliderFontScale, TextView textFontScaleSize, TextView textFontScaleSizeEnd, Toolbar toolbarFontScale) {
        this.appBarFontScale = appBarFontScale;
        this.textFontScaleGallery = textFontScaleGallery;
        this.frameFontScalePreview = frameFontScalePreview;
        this.textFontScaleArticle = textFontScaleArticle;
        this.textFontScaleHeadline = textFontScaleHeadline;
        this.buttonFontScaleRestore = buttonFontScaleRestore;
        this.sliderFontScale = sliderFontScale;
        this.textFontScaleSize = textFontScaleSize;
        this.textFontScaleSizeEnd = textFontScaleSizeEnd;
        this.toolbarFontScale = toolbarFontScale;
    }
}
