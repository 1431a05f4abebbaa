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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.syvorix.common.model.remote.Tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet dialog to edit the followed topics.
 */
public final class TopicsEditDialogFragment extends BottomSheetDialogFragment {

    /**
     * Supplies the TopicEditViewModel; onViewCreated reads it through getValue() several times.
     */
    public final xs9 viewModelDelegate;

    /**
     * Kept on the fragment, not the view: onViewCreated builds it only while it is null, so a
     * recreated view reuses the same adapter.
     */
    public TopicEditAdapter adapter;

    /**
     * Index 0 describes the binding property; getBinding() passes it to the binding delegate.
     */
    public static final kx4<Object>[] PROPERTIES;

    public final FragmentBindingDelegate bindingDelegate;

    public final PageViewTracker lifecycleObserver;

    /**
     * Optional callback that is executed when the dialog was dismissed.
     */
    public DismissAction dismissListener;
    public static final Companion COMPANION;

    static {
        nz7 bindingProperty = new nz7(0, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentTopicsEditDialogBinding;",
                TopicsEditDialogFragment.class);
        PROPERTIES = new kx4[]{bindingProperty};
        COMPANION = new Companion();
    }

    public TopicsEditDialogFragment() {
        FragmentLambda viewModelFactory = new FragmentLambda(3, this);
        viewModelDelegate = new xs9<>(viewModelFactory);
        // TopicsEditBinder.INSTANCE turns the inflated view into the binding and raises an error
        // if a required view is missing.
        bindingDelegate = FragmentBindings.viewBinding(this, TopicsEditBinder.INSTANCE);
        lifecycleObserver = new PageViewTracker(this);
    }

    @Override
    public final void L(Bundle arguments) {
        super.L(arguments);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme resource changes the look.
        setStyle(0, 2132083175);

        Tracking tracking = TrackingPages.topicsEdit;
        // Records a page view of the topics edit page through the observer created in the
        // constructor.
        PageViewTracking.track(this.lifecycleObserver, tracking, null, null, 6);
    }

    @Override
    public final View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558501, container, false);
    }

    @Override
    public final void Z() {
        super.Z();

        // Let the bottom sheet container fill the whole height
        ViewParent parent = h0().getParent();
        // Without a ViewGroup parent there are no layout params to change, so the sheet keeps its
        // default height.
        ViewGroup root = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (root == null) return;

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The parent's existing params object is edited in place; MATCH_PARENT lets the sheet fill
        // the full height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Handlers and delegates are built once per fragment; each handler forwards to the view
        // model method named in its metadata.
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

            TopicEditAdapter.DiffCallback builder = new TopicEditAdapter.DiffCallback();
            TopicEditAdapter adapter = new TopicEditAdapter(builder);
            // One delegate per item kind: topic, header, filter and error row, whose retry calls
            // loadTopics().
            adapter.d.a(new TopicAdapterDelegate(followToggledEventHandler));
            adapter.d.a(new HeaderAdapterDelegate());
            adapter.d.a(new FilterAdapterDelegate(filterFollowingToggleHandler));
            adapter.d.a(new ErrorAdapterDelegate(retryHandler));
            this.adapter = adapter;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        RecyclerViews.setAdapterWithLifecycle(recyclerView, this.adapter, B());

        Context context = view.getContext();
        // The margin decoration is given only the Topic and Header item classes.
        List decoratedItems = oh0.i(new Class[]{TopicEditItem.Topic.class, TopicEditItem.Header.class});
        MarginItemDecoration columnLayoutModifier =
              new MarginItemDecoration(context, 2131166155, decoratedItems, null, false, 444);
        recyclerView.i(columnLayoutModifier);

        Resources res = recyclerView.getResources();
        TopicEditItemDecoration listItemDecorator = new TopicEditItemDecoration(Objects.requireNonNull(res));
        recyclerView.i(listItemDecorator);

        getBinding().button.setOnClickListener(new ClickListenerLambda(1, this));

        TopicEditViewModel vm = (TopicEditViewModel) this.viewModelDelegate.getValue();
        rp3 lifecycleOwner = B();
        lifecycleOwner.c();
        // Starts observing topics before the cache check below decides whether to load.
        a95.a(lifecycleOwner.e).b(new ObserveTopicsCoroutine(vm, this, null));

        TopicEditViewModel vm2 = (TopicEditViewModel) this.viewModelDelegate.getValue();
        t59 topics = vm2.topics;

        // Copy of the replay cache of the topics flow
        List queue;
        // Locks the flow while its replay buffer is copied, so start index, count and slots are
        // read together.
        synchronized (topics) {
            int size = (int) (topics.q() + topics.k - topics.i);
            if (size == 0) {
                // Shared empty list when nothing is cached.
                queue = mv2.a;
            } else {
                ArrayList cached = new ArrayList<>(size);
                Object[] buffer = topics.h;
                for (int index = 0; index < size; index++) {
                    int position = (int) (topics.i + index);
                    // Ring buffer lookup; the mask needs a power-of-two length. With length 8,
                    // position 9 reads slot 9 & 7 = 1.
                    cached.add(buffer[buffer.length - 1 & position]);
                }
                queue = cached;
            }
        }
        // Topics are fetched only when the replay cache is empty, so a reopened dialog shows
        // cached topics without a new load.
        if (queue.isEmpty()) {
            vm2.loadTopics();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DismissAction listener = this.dismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which makes this cast hold.
        BottomSheetDialog bottomSheet = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        if (bottomSheet.f == null) {
            bottomSheet.h();
        }
        BottomSheetBehavior behavior = bottomSheet.f;
        behavior.B = null;
        if (behavior == null) {
            bottomSheet.h();
        }

        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheet.f;

        Resources resources = f0().getResources();
        float screenHeight = resources.getConfiguration().screenHeightDp * resources.getDisplayMetrics().density;
        // Peek height is three quarters of the screen height in pixels: 800 dp at density 2.0 is
        // 1600 px, giving about 1200 px.
        int peekHeight = (int) (bo5.b(screenHeight) * 0.75);

        bottomSheetBehavior.H(peekHeight);

        return bottomSheet;
    }

    public final FragmentTopicsEditDialogBinding getBinding() {
        kx4<Object> property = PROPERTIES[0];
        // The cast matches the binding type that TopicsEditBinder returns.
        Object binding = this.bindingDelegate.getValue(this, property);
        return (FragmentTopicsEditDialogBinding) binding;
    }

    public static final class Companion {
    }
}
