/*
 * Hosts the My News screen: a header with a two-way selection switch, a collapsible app bar and a
 * hidden action bar, above a child container that holds either the news page or the bookmarks
 * page. On a fresh start, onViewCreated reads the fragment arguments, picks the child page and
 * adds it once, and for a bookmark target also bookmarks a teaser through SessionViewModel and
 * dismisses its notification. Child pages use the toolbar callback methods to expand the app bar,
 * to show, hide or enable the action buttons, and to turn app bar dragging on or off through the
 * shared AppBarDragCallback. The binding is resolved from the fragment's view, so getBinding only
 * works while that view exists.
 */
package de.syvorix.mobile.ui.mynews;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.SelectionSwitch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import unnamed.AppComponent;
import unnamed.BookmarksFragment;
import unnamed.CombinedClickListener;
import unnamed.DragCallbackLayoutListener;
import unnamed.ErrorReporter;
import unnamed.FragmentMyNewsBinding;
import unnamed.LoadAndBookmarkTeaserSuspendKt;
import unnamed.MyNewsPageView;
import unnamed.MyNewsToggleListener;
import unnamed.MyNewsToolbarCallback;
import unnamed.NavigationClickListener;
import unnamed.MyNewsSettingsClickListener;
import unnamed.ScrollTarget;
import unnamed.SessionViewModel;
import unnamed.TrackingSource;
import unnamed.WindowInsetsHelper;

public final class MyNewsFragment extends Fragment implements MyNewsToolbarCallback {
    /**
     * Holds the one KProperty for the binding delegate; getBinding passes element 0 to
     * ViewBindingProperty.getValue as the property key.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Delegate that builds FragmentMyNewsBinding through BindingFactory from the view returned by
     * requireView.
     */
    public final ViewBindingProperty binding;
    /**
     * One callback instance lives as long as the fragment, so setCanDrag changes the same flag
     * that the attached behavior reads.
     */
    public final AppBarDragCallback dragCallback;
    /**
     * SessionViewModel scoped to this fragment, created by ViewModelFactory on the first getValue.
     */
    public final Lazy viewModel;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(MyNewsFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentMyNewsBinding;", 0);
        Reflection.property1(reference);
        $$delegatedProperties = new KProperty[]{reference};
    }

    /**
     * Lets AppBarLayout.Behavior ask whether the user may drag the app bar by touching it
     * directly. The answer is the mutable canDrag field, which the constructor sets to true and
     * setCanDrag updates.
     */
    public static final class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {
        public boolean canDrag;

        public AppBarDragCallback() {
            super();
        }

        @Override
        public final boolean canDrag(AppBarLayout layout) {
            return this.canDrag;
        }
    }

    /**
     * Function reference to FragmentMyNewsBinding.bind, handed to the binding delegate so that it
     * can build the binding from a root view.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {
        public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentMyNewsBinding.class, "bind",
                "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentMyNewsBinding;", 0);

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            view.getClass();
            // i always holds the ID being looked up, so when a lookup returns null the nested
            // checks fall through and the error message names that first missing view.
            int i = 2131362650;
            AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362650);
            if (layout != null) {
                i = 2131362651;
                FrameLayout layout1 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362651);
                if (layout1 != null) {
                    i = 2131362652;
                    // The coordinator layout and the child container must exist, but they are not
                    // kept in the binding.
                    if ((CoordinatorLayout) ViewBindings.findChildViewById(view, 2131362652) != null) {
                        i = 2131362653;
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131362653);
                        if (view1 != null) {
                            i = 2131362654;
                            TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131362654);
                            if (view2 != null) {
                                i = 2131362655;
                                if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362655) != null) {
                                    i = 2131362656;
                                    AppBarLayout layout2 = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362656);
                                    if (layout2 != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // root of another type throws ClassCastException here.
                                        ConstraintLayout layout3 = (ConstraintLayout) view;
                                        i = 2131362668;
                                        SelectionSwitch ss = (SelectionSwitch) ViewBindings.findChildViewById(view, 2131362668);
                                        if (ss != null) {
                                            i = 2131362669;
                                            ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, 2131362669);
                                            if (view3 != null) {
                                                i = 2131362670;
                                                TextView view4 = (TextView) ViewBindings.findChildViewById(view, 2131362670);
                                                if (view4 != null) {
                                                    // Reached only when all ten lookups have succeeded.
                                                    return new FragmentMyNewsBinding(layout, layout1, view1, view2,
                                                            layout2, ss, view3, view4);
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
            // Reports the resource name of the missing view; if ErrorReporter.fail returns, the
            // caller receives null.
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return null;
        }

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Builds SessionViewModel from the app component's news repository, bookmarks repository and
     * preferences providers, whatever class is requested.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            modelClass.getClass();
            AppComponent component = App.component;
            AppComponent appComponent = App.ComponentHolder.getComponent();
            // The values come from the providers' get at creation time; ViewModelProvider calls
            // create only when its store holds no SessionViewModel yet.
            return (T) new SessionViewModel(appComponent.newsRepositoryProvider.get(),
                    appComponent.bookmarksRepositoryProvider.get(), appComponent.preferencesProvider.get());
        }

        /**
         * Kotlin-class overload: converts to the Java class and goes through the CreationExtras
         * overload, which null-checks the extras and then calls create(Class) without them.
         */
        @Override
        public final ViewModel create(KClass modelClass, CreationExtras extras) {
            return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras params) {
            params.getClass();
            return create(modelClass);
        }
    }

    /**
     * Passes the layout resource to Fragment so the default onCreateView inflates it. The binding
     * delegate and the view model are only declared here and resolve later.
     */
    public MyNewsFragment() {
        super(2131558482);
        this.binding = FragmentViewBindings.viewBindingFragment(this, BindingFactory.INSTANCE, Fragment::requireView);
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelFactory()).get(SessionViewModel.class));
        AppBarDragCallback callback = new AppBarDragCallback();
        callback.canDrag = true;
        this.dragCallback = callback;
    }

    @Override
    public final void expandAppBar() {
        FragmentMyNewsBinding binding = getBinding();
        binding.appBar.setExpanded(true, true);
    }

    @Override
    public final void setActionEnabled(boolean enabled) {
        FragmentMyNewsBinding binding = getBinding();
        TextView textView = binding.primaryButton;
        textView.setEnabled(enabled);
        // A disabled button is also dimmed to 40% opacity so its state is visible; enabling
        // restores full opacity.
        textView.setAlpha(enabled ? 1.0f : 0.4f);
    }

    @Override
    public final void setCanDrag(boolean canDrag) {
        // Takes effect on the next drag, because AppBarDragCallback.canDrag reads this field each
        // time the behavior asks.
        this.dragCallback.canDrag = canDrag;
    }

    /**
     * Always disables the primary button first. After showing the container, callers must call
     * setActionEnabled(true) to make it usable.
     */
    @Override
    public final void setActionVisible(boolean show) {
        setActionEnabled(false);
        FragmentMyNewsBinding binding = getBinding();
        binding.actionContainer.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Fragment page;
        view.getClass();
        FragmentMyNewsBinding binding = getBinding();
        WindowInsetsHelper.applyInsets(binding.headerBar);
        // Only the first creation adds a child page. After recreation the saved state is non-null
        // and the child fragment manager restores the page it already holds, so adding again would
        // stack a second page.
        if (savedInstanceState == null && getChildFragmentManager().getFragments().isEmpty()) {
            Bundle args = getArguments();
            ScrollTarget scrollTarget;
            if (args != null) {
                Object parcelable;
                // From API 33 the typed getParcelable returns null when the stored object is not a
                // ScrollTarget; on older versions the untyped call is followed by an instanceof
                // check with the same effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = args.getParcelable("de.syvorix.mobile.KEY_EXTRA_ACTION", ScrollTarget.class);
                } else {
                    Parcelable legacyParcelable = args.getParcelable("de.syvorix.mobile.KEY_EXTRA_ACTION");
                    parcelable = (ScrollTarget) (!(legacyParcelable instanceof ScrollTarget) ? null : legacyParcelable);
                }
                scrollTarget = (ScrollTarget) parcelable;
            } else {
                scrollTarget = null;
            }
            Bundle args2 = getArguments();
            TrackingSource trackingOptions;
            if (args2 != null) {
                Object parcelable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Deep-link tracking options are read as any Parcelable and kept only if they
                    // are a TrackingSource; otherwise they become null.
                    parcelable = args2.getParcelable("de.syvorix.mobile.KEY_EXTRA_DEEPLINK_TRACKING_OPTIONS",
                            Parcelable.class);
                } else {
                    Parcelable legacyParcelable = args2.getParcelable("de.syvorix.mobile.KEY_EXTRA_DEEPLINK_TRACKING_OPTIONS");
                    parcelable = legacyParcelable;
                }
                trackingOptions = parcelable instanceof TrackingSource ? (TrackingSource) parcelable : null;
            } else {
                trackingOptions = null;
            }

            // A Bookmark target bookmarks the teaser from the notification, dismisses that
            // notification and opens the bookmarks page. A Reset target only opens the bookmarks
            // page. Anything else, including null, opens the news page.
            if (scrollTarget instanceof ScrollTarget.Bookmark) {
                SessionViewModel sessionViewModel = (SessionViewModel) viewModel.getValue();
                ScrollTarget.Bookmark bookmark = (ScrollTarget.Bookmark) scrollTarget;
                String teaserId = bookmark.teaserId;
                sessionViewModel.getClass();
                teaserId.getClass();
                // Errors thrown by the bookmark coroutine are logged through Timber instead of
                // reaching the default handler.
                CoroutineExceptionHandler errorHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> { Timber.e(error); return kotlin.Unit.INSTANCE; });
                // Runs in the view model's scope, so loading and bookmarking continue if this
                // fragment's view goes away, and stop when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), errorHandler, CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadAndBookmarkTeaserSuspendKt.loadAndBookmarkTeaser(sessionViewModel, teaserId, continuation));
                AppComponent component = App.component;
                App.ComponentHolder.getComponent();
                BreakingPush breakingPush = BreakingPush.getInstance();
                breakingPush.getClass();
                // Removes the notification whose ID the bookmark target carries.
                breakingPush.dismissNotification(requireContext(), bookmark.notificationId);
                SelectionSwitch.Selection selection = SelectionSwitch.Selection.RIGHT;
                // Sets the switch to the right-hand selection so that it matches the bookmarks
                // page being added.
                binding.selectionSwitch.setSelectionState(selection);
                BookmarksFragment.Companion.getClass();
                page = new BookmarksFragment(trackingOptions);
            } else {
                if (!(scrollTarget instanceof ScrollTarget.Reset)) {
                    MyNewsPageView.Companion.getClass();
                    page = new MyNewsPageView();
                } else {
                    SelectionSwitch.Selection selection2 = SelectionSwitch.Selection.RIGHT;
                    binding.selectionSwitch.setSelectionState(selection2);
                    BookmarksFragment.Companion.getClass();
                    page = new BookmarksFragment(trackingOptions);
                }
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Adds the chosen page to the child container; commit schedules the transaction rather
            // than running it at once.
            transaction.add(2131362655, page, null);
            transaction.commit();
        }
        // Runs on every view creation, so the action bar starts hidden with its primary button
        // disabled until a child page shows it.
        setActionVisible(false);
        FragmentMyNewsBinding binding2 = getBinding();

        // The toggle and button listeners are created anew for each view, and each gets this
        // fragment as its target.
        binding2.selectionSwitch.setOnToggleListener(new MyNewsToggleListener(this));
        binding2.iconButton.setOnClickListener(new MyNewsSettingsClickListener(0, this));
        binding2.primaryButton.setOnClickListener(new CombinedClickListener(0, this));
        binding2.secondaryButton.setOnClickListener(new NavigationClickListener(0, this));

        View root = binding2.appBar;

        // The drag callback can only be attached once the behavior exists after layout.
        if (!root.isLaidOut() || root.isLayoutRequested()) {
            root.addOnLayoutChangeListener(new DragCallbackLayoutListener(binding2, this));
        } else {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.getClass();
            // Assumes the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior; a
            // null behavior throws at the getClass check.
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            behavior.getClass();
            ((AppBarLayout.Behavior) behavior).setDragCallback(dragCallback);
        }

        TextView textView = binding2.titleText;
        // Marks the title as a heading for accessibility services so that screen-reader users can
        // jump to it.
        ViewCompat.setAccessibilityHeading(textView, true);
    }

    /**
     * Returns the binding from the delegate. Calling it while the fragment has no view fails,
     * because the delegate binds through requireView.
     */
    public final FragmentMyNewsBinding getBinding() {
        KProperty<Object> property = $$delegatedProperties[0];
        Object value = binding.getValue(this, property);
        // A null binding throws NullPointerException here rather than at the first field access.
        value.getClass();
        return (FragmentMyNewsBinding) value;
    }
}
