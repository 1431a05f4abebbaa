package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.mynews.mynewspage.MyNewsPageFragment$initViews$1$5$1;

import java.util.Collection;
import java.util.List;

public final class MyNewsPageView extends pm3 implements sn3.n {
	public static final kx4<Object>[] propertyRefs;
	public static final Companion Companion;
	public final xs9 viewModelDelegate;
	public final xs9 sharedDelegate;
	public final PageViewTracker tracker;
	public final FragmentViewBindingDelegate bindingDelegate;
	public final xs9 toolbarHelper;
	public final xs9 adapterDelegate;
	public final xs9 topicsAdapterDelegate;
	public final sn3.k backStackListener;

	static {
		// Property reference handed to bindingDelegate; it is element 0 of propertyRefs, which
		// getBinding reads.
		nz7 bindingRef = new nz7(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentMyNewsPageBinding;", MyNewsPageView.class);
		propertyRefs = new kx4[]{bindingRef};
		Companion = new Companion();
	}

	@Override
	public void L(Bundle savedInstanceState) {
		super.L(savedInstanceState);
		Tracking tracking = PageTrackings.myNews;
		// Records the myNews page tracking once per creation.
		PageTracking.track(this.tracker, tracking, null, null, 6);
		new FragmentListener(this, new tb6(0, this));
	}

	@Override
	public void P() {
		// Hands backStackListener to l0; b0 adds the same instance to the dispatcher's list.
		this.y().l0(this.backStackListener);
		H = true;
	}

	@Override
	public void n(pm3 previous, boolean transit) {
	}

	@Override
	public void r(pm3 transit, boolean f) {
	}

	public final FragmentMyNewsPageBinding getBinding() {
		kx4<Object> property = propertyRefs[0];
		Object result = this.bindingDelegate.getValue(this, property);
		return (FragmentMyNewsPageBinding) result;
	}

	public final MyNewsViewModel getViewModel() {
		return (MyNewsViewModel) this.viewModelDelegate.getValue();
	}

	public final TopicsAdapter getTopicsAdapter() {
		return (TopicsAdapter) this.topicsAdapterDelegate.getValue();
	}

	@Override
	public void b0(View view, Bundle savedInstanceState) {
		FragmentMyNewsPageBinding binding = this.getBinding();
		binding.editTopicsButton.setOnClickListener(new hb6(0, this));
		binding.pageMessage.actionButton.setOnClickListener(new ob6(this));
		SwipeRefreshLayout refreshLayout = binding.refreshLayout;
		RefreshLayouts.applyStyle(refreshLayout);
		refreshLayout.setOnRefreshListener(new ru5(this));
		RecyclerView newsList = binding.newsList;
		FocusHelper.attachAdapter(newsList, (MyNewsAdapter) this.adapterDelegate.getValue(), this.B());
		this.g0();
		newsList.setLayoutManager(new LinearLayoutManager(0));
		RecyclerView topicsRecyclerView = binding.topicsList;
		// The divider colour is resolved from the theme, so it follows the current theme.
		int divider = ContextUtils.resolveThemeInt(this.g0(), 2130969921);
		ColorDrawable dividerDrawable = new ColorDrawable(divider);
		Resources resources = topicsRecyclerView.getResources();
		topicsRecyclerView.i(new DividerDecoration(resources, dividerDrawable));
		FocusHelper.attachAdapter(topicsRecyclerView, this.getTopicsAdapter(), this.B());
		topicsRecyclerView.getContext();
		topicsRecyclerView.setLayoutManager(new MyNewsPageFragment$initViews$1$5$1(this));
		// Focus is turned off on the topics list while the news list keeps it.
		FocusHelper.setFocusEnabled(topicsRecyclerView, false);
		this.getTopicsAdapter().o(new vb6(this, binding));
		MyNewsViewModel viewModel = this.getViewModel();
		rp3 host = this.B();
		host.c();
		a95.a(host.e).b(new wb6(viewModel, this, null));
		MyNewsViewModel myNewsViewModel = this.getViewModel();
		ok9 uiState = myNewsViewModel.uiState;
		// Loading starts only when uiState has no value; an existing state is reused without
		// reloading.
		if (uiState.getValue() == null) {
			NewsFilter.All allSources = NewsFilter.All.INSTANCE;
			// Loading is set before the load call, so the first value seen is the loading state
			// for All.
			uiState.k(null, new FilterState.Loading(allSources, null));
			myNewsViewModel.loadMyNewsWithFilter(allSources);
		}

		ln3 lifecycleDispatcher = this.y().p;
		sn3.k listener = this.backStackListener;
		// Adds the listener to the dispatcher's list b.
		lifecycleDispatcher.b.add(new ln3.a(listener));
	}

	@Override
	public void onBackStackChanged() {
		// With no state, null topics are passed and no hint is shown.
		FilterState value = (FilterState) this.getViewModel().uiState.getValue();
		this.updateTopicsHint(value != null ? value.getTopics() : null);
	}

	/**
	 * All delegates, the tracker and the listener are set up here, before any lifecycle callback
	 * reads them.
	 */
	public MyNewsPageView() {
		super(2131558483);
		pb6 viewModelFactory = new pb6(0, this);
		this.viewModelDelegate = new xs9(viewModelFactory);
		w90 sharedFactory = new w90(1, this);
		this.sharedDelegate = new xs9(sharedFactory);
		this.tracker = new PageViewTracker(this);
		this.bindingDelegate = ViewBindingDelegates.viewBinding(this, BindingInflater.INSTANCE);
		qb6 helperFactory = new qb6(0);
		this.toolbarHelper = new xs9(helperFactory);
		rb6 adapterFactory = new rb6(this);
		this.adapterDelegate = new xs9(adapterFactory);
		sb6 topicsAdapterFactory = new sb6(this);
		this.topicsAdapterDelegate = new xs9(topicsAdapterFactory);
		// Forwards every callback to onBackStackChanged, whatever fragment is passed.
		this.backStackListener = new sn3.k() {
			@Override
			public void a(sn3 fragmentManager, pm3 fragment) {
				MyNewsPageView.this.onBackStackChanged();
			}
		};
	}

	/**
	 * Shows the hint only when there are topics and no fragment tagged TOPICS_EDIT_TAG exists.
	 */
	public final void updateTopicsHint(TopicsState state) {
		Collection filters = (Collection) (state != null ? state.topics : null);
		if (filters != null && !filters.isEmpty() && this.y().E("TOPICS_EDIT_TAG") == null) {
			PopupHelper helper = (PopupHelper) toolbarHelper.getValue();
			ImageView anchor = getBinding().editTopicsButton;
			AppPreferences preferences = helper.preferences;
			// Show the hint only once.
			if (!preferences.topicsHintShown.getValue(preferences, AppPreferences.properties[0])) {
				// Posted on the anchor to run 750 ms later instead of at once.
				anchor.postDelayed(new hba(helper, anchor), 750L);
			}
		}
	}

	/**
	 * Reloads with the current filter; with no state or no filter it falls back to All.
	 */
	public final void refreshState() {
		MyNewsViewModel viewModel = this.getViewModel();
		FilterState value = (FilterState) this.getViewModel().uiState.getValue();
		NewsFilter filter;
		if (value == null || (filter = value.getFilter()) == null) {
			filter = NewsFilter.All.INSTANCE;
		}
		viewModel.loadMyNewsWithFilter(filter);
	}

	/**
	 * Returns true only when no item is a PlaceholderItem or StatusItem.FullScreen; an empty list
	 * returns true.
	 */
	public static boolean isPlaceholderList(List items) {
		Iterable iterable = (Iterable) items;
		boolean found = false;
		// An empty collection skips the loop.
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			for (SourceHolder item : (Iterable<SourceHolder>) iterable) {
				if (item instanceof PlaceholderItem || item instanceof StatusItem.FullScreen) {
					found = true;
					break;
				}
			}
		}
		return !found;
	}

	public static final class Companion {
	}
}
