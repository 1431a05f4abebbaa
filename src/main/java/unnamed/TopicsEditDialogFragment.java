/*
 * Bottom sheet for editing followed topics, driven by a TopicEditViewModel from
 * TopicEditViewModelFactory. onCreate sets the dialog style and starts page tracking.
 * onCreateDialog sets the peek height to three quarters of the screen height. onViewCreated builds
 * the adapter once, wires the list, its decorations and the close button, starts observing the
 * view model, and loads topics when the replay cache is empty. onResume stretches the parent to
 * full height, and onDismiss calls the optional dismissListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.syvorix.common.model.remote.Tracking;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

/**
 * Bottom sheet dialog to edit the followed topics.
 */
public final class TopicsEditDialogFragment extends BottomSheetDialogFragment {

    /**
     * Lazy, so the view model is first fetched in onViewCreated through a ViewModelProvider owned
     * by this fragment, and each later getValue returns that same instance.
     */
    public final Lazy viewModelDelegate;

    /**
     * Built on the first onViewCreated and kept in the fragment, so a recreated view reuses the
     * same adapter and handlers.
     */
    public TopicEditAdapter adapter;

    /**
     * Holds the one binding property reference that getBinding passes to bindingDelegate.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Started once in onCreate with TrackingRegistry.topicsEdit.
     */
    public final PageViewTracker lifecycleObserver;

    /**
     * Optional callback that is executed when the dialog was dismissed.
     */
    public Function0<Unit> dismissListener;
    public static final Companion COMPANION;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TopicsEditDialogFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentTopicsEditDialogBinding;", 0);
        PROPERTIES = new KProperty[]{bindingProperty};
        COMPANION = new Companion();
    }

    /**
     * Only sets up delegates; no view model or binding exists until one is first read.
     */
    public TopicsEditDialogFragment() {
        viewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider(this, new TopicEditViewModelFactory()).get(TopicEditViewModel.class));
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, TopicsEditBinder.INSTANCE, Fragment::requireView);
        lifecycleObserver = new PageViewTracker(this);
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle has to run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(0, 2132083175);

        Tracking tracking = TrackingRegistry.topicsEdit;
        this.lifecycleObserver.startTracking(tracking, null, null);
    }

    @Override
    public final View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(2131558501, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Let the bottom sheet container fill the whole height
        ViewParent parent = requireView().getParent();
        ViewGroup root = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (root == null) return;

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Runs on every resume, so the full height is applied again each time the fragment
        // resumes.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Guarded so the handlers are created once per fragment, not once per view. All three are
        // bound to the same view model, since the lazy delegate returns one value.
        if (this.adapter == null) {
            TopicEditViewModel viewModel = (TopicEditViewModel) this.viewModelDelegate.getValue();
            TopicFollowToggle followToggledEventHandler =
                  new TopicFollowToggle(1, viewModel, TopicEditViewModel.class, "toggleTopicFollowStatus", "toggleTopicFollowStatus(Lde/syvorix/mobile/ui/mynews/mynewspage/topiceditdialog/TopicEditItem$Topic;)V", 0);
            TopicEditViewModel viewModel1 = (TopicEditViewModel) this.viewModelDelegate.getValue();
            FilterFollowingSetter filterFollowingToggleHandler =
                  new FilterFollowingSetter(1, viewModel1, TopicEditViewModel.class, "setFilterFollowing", "setFilterFollowing(Z)V", 0);
            TopicEditViewModel viewModel2 = (TopicEditViewModel) this.viewModelDelegate.getValue();
            LoadTopicsAction retryHandler =
                  new LoadTopicsAction(0, viewModel2, TopicEditViewModel.class, "loadTopics", "loadTopics()V", 0);

            // Each delegate gets its own handler: TopicAdapterDelegate the follow toggle,
            // FilterAdapterDelegate the filterFollowing setter, and ErrorAdapterDelegate the retry
            // that calls loadTopics.
            TopicEditAdapter.DiffCallback builder = new TopicEditAdapter.DiffCallback();
            TopicEditAdapter adapter = new TopicEditAdapter(builder);
            adapter.delegatesManager.addDelegate(new TopicAdapterDelegate(followToggledEventHandler));
            adapter.delegatesManager.addDelegate(new HeaderAdapterDelegate());
            adapter.delegatesManager.addDelegate(new FilterAdapterDelegate(filterFollowingToggleHandler));
            adapter.delegatesManager.addDelegate(new ErrorAdapterDelegate(retryHandler));
            this.adapter = adapter;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Uses the view lifecycle owner, which ends when the view is destroyed while the fragment
        // and its adapter live on.
        FocusHelper.bindAdapter(recyclerView, this.adapter, getViewLifecycleOwner());

        Context context = view.getContext();
        List decoratedItems = CollectionsKt.listOf(new Class[]{TopicEditItem.Topic.class, TopicEditItem.Header.class});
        // MarginItemDecoration receives only the Topic and Header item classes listed in
        // decoratedItems.
        MarginItemDecoration columnLayoutModifier =
              new MarginItemDecoration(context, 2131166155, decoratedItems, null, false, 444);
        recyclerView.addItemDecoration(columnLayoutModifier);

        Resources res = recyclerView.getResources();
        TopicEditItemDecoration listItemDecorator = new TopicEditItemDecoration(Objects.requireNonNull(res));
        recyclerView.addItemDecoration(listItemDecorator);

        // dismiss() also leads to onDismiss, which invokes dismissListener.
        getBinding().button.setOnClickListener(v -> dismiss());

        TopicEditViewModel vm = (TopicEditViewModel) this.viewModelDelegate.getValue();
        // launchWhenStarted runs the observer only while the view lifecycle is at least STARTED
        // and cancels it when the view is destroyed. A new TopicsEditObserver is made for each
        // view.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(
                (scope, continuation) -> new TopicsEditObserver(vm, this).observeViewModel(scope, continuation));

        TopicEditViewModel vm2 = (TopicEditViewModel) this.viewModelDelegate.getValue();

        // Copy of the replay cache of the topics flow
        List queue = vm2.getEventChannel().getReplayCache();
        // Skipping the load when the replay cache already holds an emission avoids reloading when
        // a recreated view reattaches to a view model that has already emitted, for example after
        // rotation.
        if (queue.isEmpty()) {
            vm2.loadTopics();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> listener = this.dismissListener;
        // dismissListener is optional and is read after super.onDismiss, so it runs after the base
        // class has handled the dismissal.
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which is what makes this cast
        // hold.
        BottomSheetDialog bottomSheet = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheet.getBehavior();

        Resources resources = requireActivity().getResources();
        float screenHeight = resources.getConfiguration().screenHeightDp * resources.getDisplayMetrics().density;
        // The height in dp is converted to pixels, rounded, then scaled and truncated. 800 dp at
        // density 2.5 gives 2000 px and a peek height of 1500; 801 dp at density 2.0 gives 1602 px
        // and 1201.
        int peekHeight = (int) (MathKt.roundToInt(screenHeight) * 0.75);

        bottomSheetBehavior.setPeekHeight(peekHeight);

        return bottomSheet;
    }

    public final FragmentTopicsEditDialogBinding getBinding() {
        // The delegate binds through TopicsEditBinder on requireView(), so calling this while the
        // fragment has no view throws.
        KProperty<Object> property = PROPERTIES[0];
        Object binding = this.bindingDelegate.getValue(this, property);
        return (FragmentTopicsEditDialogBinding) binding;
    }

    public static final class Companion {
    }
}
