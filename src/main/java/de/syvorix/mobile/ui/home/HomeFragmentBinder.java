/*
 * Builds a FragmentHomeBinding from an inflated home layout root. It looks up nine required
 * children by id in a fixed order. If all are found, it wraps them in a new binding, with two
 * children first bound into nested bindings of their own. missingId always holds the id of the
 * lookup being tried. So when any lookup returns null, the nested checks fall through to a single
 * report naming that resource, and the method ends without a binding. INSTANCE is the shared
 * function reference that HomeFragment passes to its view-binding delegate.
 */
package de.syvorix.mobile.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.FragmentHomeBinding;
import unnamed.ErrorStateViews;
import unnamed.LottieFrameBinding;

/**
 * Class used for delegation of a binding
 */
public final class HomeFragmentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 plus the bind name and signature describe this reference for Kotlin's
     * function-reference machinery; one shared instance serves every call.
     */
    public static final HomeFragmentBinder INSTANCE = new HomeFragmentBinder(1, FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentHomeBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null root throws NullPointerException before any lookup.
        view.getClass();
        // Each lookup first stores its id here. If, for example, the toolbar is absent, the report
        // names the toolbar's id and not one of the earlier, successful lookups.
        int missingId = 2131362219;
        AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362219);
        if (layout != null) {
            missingId = 2131362221;
            FocusGroupRecyclerView view1 = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, 2131362221);
            if (view1 != null) {
                missingId = 2131362222;
                CoordinatorLayout layout1 = (CoordinatorLayout) ViewBindings.findChildViewById(view, 2131362222);
                if (layout1 != null) {
                    missingId = 2131362223;
                    View view2 = ViewBindings.findChildViewById(view, 2131362223);
                    if (view2 != null) {
                        // Included layouts are bound at once into their own binding objects,
                        // before the next child is searched.
                        ErrorStateViews stateBinding = ErrorStateViews.bind(view2);
                        missingId = 2131362224;
                        View view3 = ViewBindings.findChildViewById(view, 2131362224);
                        if (view3 != null) {
                            LottieFrameBinding lottieBinding = LottieFrameBinding.bind(view3);
                            missingId = 2131362225;
                            FocusGroupRecyclerView view4 = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, 2131362225);
                            if (view4 != null) {
                                missingId = 2131362226;
                                SwipeRefreshLayout layout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131362226);
                                if (layout2 != null) {
                                    missingId = 2131362227;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362227);
                                    if (toolbar != null) {
                                        missingId = 2131363037;
                                        ImageView view5 = (ImageView) ViewBindings.findChildViewById(view, 2131363037);
                                        if (view5 != null) {
                                            // The root itself must be a LinearLayout, or the cast
                                            // throws ClassCastException.
                                            LinearLayout layout3 = (LinearLayout) view;
                                            return new FragmentHomeBinding(layout, view1, layout1, stateBinding, lottieBinding, view4, layout2, toolbar, view5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the stored id into its
        // package:type/name form for the message, and if report returns, the caller gets null.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Arguments pass straight to FunctionReferenceImpl; in this file only INSTANCE calls it.
     */
    public HomeFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
