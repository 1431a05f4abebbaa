/*
 * Turns an inflated font-scale settings layout into a FontScaleBinding, acting as a one-argument
 * function that the fragment's view-binding delegate calls through the shared INSTANCE. invoke
 * looks up each required child view by ID in a fixed order and stops at the first one that is
 * absent. i2 always holds the ID being checked, so a failure reports exactly the view that was
 * missing. The binding is built only when every lookup succeeds; otherwise the failure is reported
 * and null is returned.
 */
package de.syvorix.mobile.ui.settingsdetails.fontscale;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;

import unnamed.FontScaleBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FontScaleBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arity of 1 and the owner, name and signature strings describe
     * the bind function this object stands for.
     */
    public static final FontScaleBindingFactory INSTANCE = new FontScaleBindingFactory(1, FontScaleBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsFontScaleBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the root of the inflated layout; any other type makes this cast
        // throw ClassCastException.
        View view = (View) obj;
        // Assigned before each lookup so that the report at the end can resolve the name of
        // whichever ID failed.
        int i2 = R.id.appBarFontScale;
        AppBarLayout appBarFontScale = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarFontScale);
        if (appBarFontScale != null) {
            // Casting confirms the root is a CoordinatorLayout, which throws ClassCastException
            // otherwise; the local itself is never used afterwards.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i2 = R.id.textFontScaleDescription;
            // This view and labelFontScalePreview below are required to exist but are not kept, so
            // neither is passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleDescription) != null) {
                i2 = R.id.textFontScaleGallery;
                TextView textFontScaleGallery = (TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleGallery);
                if (textFontScaleGallery != null) {
                    i2 = R.id.frameFontScalePreview;
                    View frameFontScalePreview = ViewBindings.findChildViewById(view, R.id.frameFontScalePreview);
                    if (frameFontScalePreview != null) {
                        i2 = R.id.textFontScaleArticle;
                        TextView textFontScaleArticle = (TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleArticle);
                        if (textFontScaleArticle != null) {
                            i2 = R.id.labelFontScalePreview;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.labelFontScalePreview) != null) {
                                i2 = R.id.textFontScaleHeadline;
                                TextView textFontScaleHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleHeadline);
                                if (textFontScaleHeadline != null) {
                                    i2 = R.id.buttonFontScaleRestore;
                                    Button buttonFontScaleRestore = (Button) ViewBindings.findChildViewById(view, R.id.buttonFontScaleRestore);
                                    if (buttonFontScaleRestore != null) {
                                        i2 = R.id.sliderFontScale;
                                        SeekBar sliderFontScale = (SeekBar) ViewBindings.findChildViewById(view, R.id.sliderFontScale);
                                        if (sliderFontScale != null) {
                                            i2 = R.id.textFontScaleSize;
                                            TextView textFontScaleMin = (TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleSize);
                                            if (textFontScaleMin != null) {
                                                i2 = R.id.textFontScaleSizeEnd;
                                                TextView textFontScaleMax = (TextView) ViewBindings.findChildViewById(view, R.id.textFontScaleSizeEnd);
                                                if (textFontScaleMax != null) {
                                                    i2 = R.id.toolbarFontScale;
                                                    Toolbar toolbarFontScale = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbarFontScale);
                                                    if (toolbarFontScale != null) {
                                                        // Reached only when all ten kept views and the two
                                                        // checked-only views were found.
                                                        return new FontScaleBinding(appBarFontScale, textFontScaleGallery, frameFontScalePreview, textFontScaleArticle, textFontScaleHeadline, buttonFontScaleRestore, sliderFontScale, textFontScaleMin, textFontScaleMax, toolbarFontScale);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message; control
        // falls through here from whichever lookup returned null.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        // Callers must handle null, because a missing view produces no binding.
        return null;
    }

    /**
     * Passes the reference metadata through unchanged to FunctionReferenceImpl.
     */
    public FontScaleBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
