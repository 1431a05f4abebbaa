/*
 * Binds the briefing settings layout to SettingsBriefingBinding by looking up six required
 * children by ID in a fixed order: app bar, error state include, RecyclerView, lottie frame
 * include, toolbar and a TextView. The two included layouts are bound through their own bind
 * methods. The TextView only has to exist and is not stored in the binding. INSTANCE is the
 * function reference that SettingsBriefingAboFragment passes to its binding delegate. A missing
 * view is reported by the ID held in i, and null is returned.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorStateViews;
import unnamed.LottieFrameBinding;
import unnamed.SettingsBriefingBinding;

public final class SettingsBriefingBinder extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBriefingBinder INSTANCE = new SettingsBriefingBinder(1, SettingsBriefingBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSettingsBriefingAboBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // i is set before each lookup so the failure report can name the first missing view.
        int i = 2131362860;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362860);
        if (appBarLayout != null) {
            i = 2131362863;
            View lottieView = ViewBindings.findChildViewById(view, 2131362863);
            if (lottieView != null) {
                // The included error state layout is bound from its own root view.
                ErrorStateViews lottieBinding = ErrorStateViews.bind(lottieView);
                i = 2131362864;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362864);
                if (recyclerView != null) {
                    i = 2131362865;
                    View lottieFrameView = ViewBindings.findChildViewById(view, 2131362865);
                    if (lottieFrameView != null) {
                        LottieFrameBinding lottieFrameBinding = LottieFrameBinding.bind(lottieFrameView);
                        // The root is cast to CoordinatorLayout before the toolbar lookup, so a
                        // different root type throws instead of being reported.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        i = 2131362867;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362867);
                        if (toolbar != null) {
                            i = 2131362869;
                            // Only checks that the view exists; the binding is built without it.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362869) != null) {
                                return new SettingsBriefingBinding(lottieBinding, lottieFrameBinding, toolbar, coordinatorLayout, recyclerView, appBarLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the RecyclerView lookup returns null, i still holds the RecyclerView's
        // ID, and its resource name ends up in the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public SettingsBriefingBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
