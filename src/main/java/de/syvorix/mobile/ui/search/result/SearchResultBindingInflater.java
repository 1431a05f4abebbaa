/*
 * Binds an already inflated search result layout to a SearchResultBinding by looking up five
 * required child views by resource ID in a fixed order: app bar, search view, toolbar, tab layout
 * and pager. The single INSTANCE is a Kotlin function reference to the binding's bind method, and
 * SearchResultFragment hands it to its view binding delegate. If any lookup returns null, the ID
 * held in i at that moment names the missing view in the failure report, and null is returned.
 */
package de.syvorix.mobile.ui.search.result;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;
import de.syvorix.mobile.ui.common.focus.ToolbarWithoutVerticalSearchFocus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ErrorReporter;
import unnamed.SearchResultBinding;

public final class SearchResultBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke, which takes the one root View, and the signature string describes
     * bind(View) returning the binding.
     */
    public static final SearchResultBindingInflater INSTANCE = new SearchResultBindingInflater(1, SearchResultBinding.class, "bind",
            "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSearchResultBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // i is set to each ID before its lookup, so the failure message after the nested checks
        // names whichever view was missing first.
        int i = 2131362824;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362824);
        if (appBarLayout != null) {
            i = 2131362830;
            FocusGroupSearchView searchView = (FocusGroupSearchView) ViewBindings.findChildViewById(view, 2131362830);
            if (searchView != null) {
                i = 2131362831;
                ToolbarWithoutVerticalSearchFocus toolbar = (ToolbarWithoutVerticalSearchFocus) ViewBindings.findChildViewById(view, 2131362831);
                if (toolbar != null) {
                    i = 2131362832;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362832);
                    if (tabLayout != null) {
                        i = 2131362833;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131362833);
                        if (viewPager != null) {
                            // The root itself is cast to ConstraintLayout, so a layout with
                            // another root type throws here instead of reaching the failure
                            // report.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new SearchResultBinding(root, appBarLayout, searchView, toolbar, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // For example, if the toolbar lookup returns null, i still holds the toolbar's ID, and its
        // resource name is appended to the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl.
     */
    public SearchResultBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
