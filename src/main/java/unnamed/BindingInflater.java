/*
 * Turns the root view of the my-news page layout into a FragmentMyNewsPageBinding by checking each
 * required child view in turn. INSTANCE is a function reference to FragmentMyNewsPageBinding.bind,
 * and MyNewsPageView hands it to its view-binding delegate. invoke nests one null check per child
 * and stops at the first one absent, so the binding is built only when every lookup succeeds. id
 * is updated before each lookup, so the failure report names the view that was missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * Single shared reference of arity 1 that names bind and its JVM signature.
	 */
	public static final BindingInflater INSTANCE = new BindingInflater(1, FragmentMyNewsPageBinding.class, "bind",
			"bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentMyNewsPageBinding;",
			0);

	public BindingInflater(int arity, Class owner, String name,
			String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public Object invoke(Object rootView) {
		View view = (View) rootView;
		// id always holds the view currently being looked up; the error report after the nested
		// checks reads it.
		int id = 2131362516;
		ImageView editTopicsButton = (ImageView) ViewBindings.findChildViewById(view, 2131362516);
		if (editTopicsButton != null) {
			id = 2131362657;
			View pageMessageView = ViewBindings.findChildViewById(view, 2131362657);
			if (pageMessageView != null) {
				PageMessageBinding pageMessage = PageMessageBinding.bind(pageMessageView);
				id = 2131362658;
				// This FrameLayout is only checked for presence, like the ConstraintLayout and
				// Guideline further down; none of the three reaches the binding.
				if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362658) != null) {
					id = 2131362659;
					RecyclerView topicsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362659);
					if (topicsList != null) {
						id = 2131362660;
						View placeholderView = ViewBindings.findChildViewById(view, 2131362660);
						if (placeholderView != null) {
							PlaceholderBinding placeholder = PlaceholderBinding.bind(placeholderView);
							// The root itself must be the SwipeRefreshLayout; the cast throws
							// ClassCastException if the layout root is another type.
							SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
							id = 2131362662;
							if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362662) != null) {
								id = 2131362663;
								Group group = (Group) ViewBindings.findChildViewById(view, 2131362663);
								if (group != null) {
									id = 2131362664;
									View separator = ViewBindings.findChildViewById(view, 2131362664);
									if (separator != null) {
										id = 2131362665;
										if ((Guideline) ViewBindings.findChildViewById(view, 2131362665) != null) {
											id = 2131362666;
											FocusGroupRecyclerView newsList = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, 2131362666);
											if (newsList != null) {
												// refreshLayout fills both the root slot and the
												// refresh-layout slot of the binding.
												return new FragmentMyNewsPageBinding(refreshLayout, editTopicsButton, pageMessage,
														topicsList, placeholder, refreshLayout,
														group, separator, newsList);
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

		// Reached only when a lookup returned null; if report returns, invoke returns null in
		// place of a binding.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
