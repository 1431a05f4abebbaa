/*
 * Fragment for the my-news page, with a horizontal news list, a topics list with dividers,
 * pull-to-refresh and a button that opens the topics edit dialog. Lazy delegates created in the
 * constructor supply the view model, adapters, binding and popup helper. onViewCreated wires the
 * views, starts collecting view-model state and starts the first load when no state exists yet.
 * refreshState reloads with the current filter topic, or all topics when none is set. A lifecycle
 * callback on the parent fragment manager, registered in onViewCreated and removed in
 * onDestroyView, re-checks the topics hint whenever a fragment view in that manager is destroyed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.color.MaterialColors;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.ReloadOnAppFromBackground;
import de.syvorix.mobile.ui.mynews.mynewspage.MyNewsTopicsLayoutManager;
import de.syvorix.mobile.ui.mynews.mynewspage.adapter.TopicsAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class MyNewsPageView extends Fragment implements FragmentManager.OnBackStackChangedListener {
	/**
	 * Index 0 holds the property reference for binding, which getBinding passes to
	 * bindingDelegate.
	 */
	public static final KProperty<Object>[] propertyRefs;
	public static final Companion Companion;
	/**
	 * Built on first use through TopicsViewModelFactory with this fragment as owner, so the view
	 * model lives as long as the fragment, not its view.
	 */
	public final Lazy viewModelDelegate;
	public final Lazy sharedDelegate;
	public final PageViewTracker tracker;
	public final ViewBindingProperty bindingDelegate;
	public final Lazy toolbarHelper;
	public final Lazy adapterDelegate;
	public final Lazy topicsAdapterDelegate;
	public final FragmentManager.FragmentLifecycleCallbacks backStackListener;
	/**
	 * Set in onViewCreated and cleared in onDestroyView, so a recreated view does not leave an old
	 * observer on the topics adapter, which outlives the view.
	 */
	private RecyclerView.AdapterDataObserver topicsObserver;

	static {
		PropertyReference1Impl bindingRef = new PropertyReference1Impl(MyNewsPageView.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentMyNewsPageBinding;", 0);
		propertyRefs = new KProperty[]{bindingRef};
		Companion = new Companion();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tracking tracking = TrackingRegistry.myNews;
		// Tracking starts once per fragment instance, not once per view.
		this.tracker.startTracking(tracking, null, null);
		// Coming back from background calls refreshState, which reloads the current filter.
		new ReloadOnAppFromBackground(this, () -> { refreshState(); return Unit.INSTANCE; });
	}

	@Override
	public void onDestroyView() {
		// Unregisters backStackListener; onViewCreated registers the same instance.
		this.getParentFragmentManager().unregisterFragmentLifecycleCallbacks(this.backStackListener);
		// The guard makes a repeated teardown skip the unregister, since the field is nulled after
		// the first one.
		if (this.topicsObserver != null) {
			this.getTopicsAdapter().unregisterAdapterDataObserver(this.topicsObserver);
			this.topicsObserver = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onBackStackChangeStarted(Fragment previous, boolean transit) {
	}

	@Override
	public void onBackStackChangeCommitted(Fragment transit, boolean f) {
	}

	public final FragmentMyNewsPageBinding getBinding() {
		KProperty<Object> property = propertyRefs[0];
		Object result = this.bindingDelegate.getValue(this, property);
		return (FragmentMyNewsPageBinding) result;
	}

	public final MyNewsPageViewModel getViewModel() {
		return (MyNewsPageViewModel) this.viewModelDelegate.getValue();
	}

	public final TopicsAdapter getTopicsAdapter() {
		return (TopicsAdapter) this.topicsAdapterDelegate.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		FragmentMyNewsPageBinding binding = this.getBinding();
		binding.editTopicsButton.setOnClickListener(v -> showTopicsEdit());
		binding.pageMessage.actionButton.setOnClickListener(new OnClickDelegate(this));
		SwipeRefreshLayout refreshLayout = binding.refreshLayout;
		refreshLayout.setColorSchemeResources(R.color.my_news_accent);
		// Pull-to-refresh resets the page tracker before reloading with the current filter.
		refreshLayout.setOnRefreshListener(() -> {
			this.tracker.reset();
			refreshState();
		});
		RecyclerView newsList = binding.newsList;
		FocusHelper.bindAdapter(newsList, (MyNewsAdapter) this.adapterDelegate.getValue(), this.getViewLifecycleOwner());
		this.requireContext();
		// News scrolls sideways in normal, not reversed, order.
		newsList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
		RecyclerView topicsRecyclerView = binding.topicsList;
		// The divider colour comes from a theme attribute and falls back to 0, fully transparent,
		// when the attribute is unset.
		int divider = MaterialColors.getColor(this.requireContext(), R.attr.themeColorBackgroundMyNewsTopic, 0);
		ColorDrawable dividerDrawable = new ColorDrawable(divider);
		Resources resources = topicsRecyclerView.getResources();
		topicsRecyclerView.addItemDecoration(new DividerDecoration(resources, dividerDrawable));
		FocusHelper.bindAdapter(topicsRecyclerView, this.getTopicsAdapter(), this.getViewLifecycleOwner());
		topicsRecyclerView.getContext();
		topicsRecyclerView.setLayoutManager(new MyNewsTopicsLayoutManager(this));
		FocusHelper.setFocusWrap(topicsRecyclerView, false);
		this.topicsObserver = new RecyclerView.AdapterDataObserver() {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				// Items inserted at the top of a list that had items before bring it back to the top.
				if (positionStart == 0 && itemCount != getTopicsAdapter().getItemCount()) {
					// For example, 3 items inserted at 0 into an adapter that now holds 5 scroll
					// the list back; the first fill, 5 inserted into 5, does not.
					topicsRecyclerView.scrollToPosition(0);
				}
			}
		};
		this.getTopicsAdapter().registerAdapterDataObserver(this.topicsObserver);
		MyNewsPageViewModel viewModel = this.getViewModel();
		// State is collected only while the view lifecycle is at least started; collectState gets
		// the view model and this fragment.
		LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()).launchWhenStarted(
				(scope, continuation) -> MyNewsPageStateCollectorKt.collectState(viewModel, this, continuation));
		MyNewsPageViewModel myNewsViewModel = this.getViewModel();
		kotlinx.coroutines.flow.MutableStateFlow uiState = myNewsViewModel.getUiState();
		// Null state means nothing has been loaded for this view model. Loading with All is set
		// before the request, so a recreated view finds state already present and does not load a
		// second time.
		if (uiState.getValue() == null) {
			FilterTopic.All allSources = FilterTopic.All.INSTANCE;
			uiState.setValue(new FilterState.Loading(allSources, null));
			myNewsViewModel.loadMyNewsWithFilter(allSources);
		}

		FragmentManager.FragmentLifecycleCallbacks listener = this.backStackListener;
		// Only the parent's direct children report, such as the topics edit dialog.
		this.getParentFragmentManager().registerFragmentLifecycleCallbacks(listener, false);
	}

	@Override
	public void onBackStackChanged() {
		// A null state passes null data, which updateTopicsHint treats as having no topics.
		FilterState value = this.getViewModel().getUiState().getValue();
		this.updateTopicsHint(value != null ? value.getData() : null);
	}

	public MyNewsPageView() {
		// Fragment inflates this layout resource in its default onCreateView.
		super(2131558483);
		this.viewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider(this, new TopicsViewModelFactory()).get(MyNewsPageViewModel.class));
		ViewModelLazy sharedFactory = new ViewModelLazy(1, this);
		this.sharedDelegate = LazyKt.lazy(sharedFactory);
		this.tracker = new PageViewTracker(this);
		// The binding is built from the fragment's own root view with BindingInflater.
		this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, BindingInflater.INSTANCE, Fragment::requireView);
		this.toolbarHelper = LazyKt.lazy(() -> App.ComponentHolder.getComponent().tooltipHelper());
		MyNewsAdapterFactory adapterFactory = new MyNewsAdapterFactory(this);
		this.adapterDelegate = LazyKt.lazy(adapterFactory);
		this.topicsAdapterDelegate = LazyKt.lazy(() -> new TopicsAdapter(this));
		// Forwards every view destroyed to onBackStackChanged, whatever fragment is passed.
		this.backStackListener = new FragmentManager.FragmentLifecycleCallbacks() {
			@Override
			public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
				MyNewsPageView.this.onBackStackChanged();
			}
		};
	}

	public final void updateTopicsHint(FilterData state) {
		Collection filters = (Collection) (state != null ? state.topics : null);
		// The hint needs a non-empty topics collection and no open topics edit dialog; the dialog
		// is found by the tag that showTopicsEdit uses.
		if (filters != null && !filters.isEmpty() && this.getParentFragmentManager().findFragmentByTag("TOPICS_EDIT_TAG") == null) {
			PopupHelper helper = (PopupHelper) toolbarHelper.getValue();
			ImageView anchor = getBinding().editTopicsButton;
			AppPreferences preferences = helper.preferences;
			// Show the hint only once.
			if (!preferences.topicsHintShown.getValue(preferences, AppPreferences.properties[0])) {
				// The popup appears 750 ms later, anchored to the edit button, and helper.show
				// receives the same preference that was checked.
				anchor.postDelayed(() -> helper.show(anchor, preferences.topicsHintShown, R.string.my_news_topics_hint), 750L);
			}
		}
	}

	public final void refreshState() {
		MyNewsPageViewModel viewModel = this.getViewModel();
		FilterState value = this.getViewModel().getUiState().getValue();
		FilterTopic filter;
		// Falls back to all topics when there is no state or no filter topic, so a refresh always
		// has a filter to load.
		if (value == null || (filter = value.getFilterTopic()) == null) {
			filter = FilterTopic.All.INSTANCE;
		}
		viewModel.loadMyNewsWithFilter(filter);
	}

	/**
	 * Returns true when the list holds neither a PlaceholderItem nor a full-screen StatusItem, and
	 * true for an empty list; a list holding one PlaceholderItem among other items gives false.
	 */
	public static boolean hasNoPlaceholderOrFullScreenItem(List items) {
		Iterable iterable = items;
		boolean found = false;
		// An empty collection skips the scan; a non-collection iterable is always scanned.
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			for (Object item : (Iterable<Object>) iterable) {
				if (item instanceof PlaceholderItem || item instanceof StatusItem.FullScreen) {
					found = true;
					break;
				}
			}
		}
		return !found;
	}

	/** Opens the topics edit dialog over the page. */
	public final void showTopicsEdit() {
		// The tag matches the lookup in updateTopicsHint, which suppresses the hint while this
		// dialog is open.
		new TopicsEditDialogFragment().show(this.getParentFragmentManager(), "TOPICS_EDIT_TAG");
	}

	public static final class Companion {
	}
}
