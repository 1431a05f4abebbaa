package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.mynews.bookmarks.BookmarksFragment$initViews$1$2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Fragment listing bookmarks. The layout resource id goes to the superclass constructor, and the
 * interface lets list items ask whether a key is selected.
 */
public final class BookmarksFragment extends pm3 implements BookmarkSettings {
    public static final kx4<Object>[] bindingProperties;
    public static final BookmarksFragment.Companion Companion;
    public m92 adapter;
    public Snackbar snackbar;
    public final sga args;
    public final xs9 viewModel;
    public final xs9 selectionState;
    public final xs9 dividerEnabled;
    public final xs9 adapterProvider;
    public final xs9 layoutProvider;
    public final r27 trackingRecorder;
    public final pp3 bindingDelegate;

    public static final class Companion {
    }

    static {
        // The only property descriptor, for "binding". getBinding reads it at index 0 and passes
        // it to the binding delegate.
        nz7 bindingProperty = new nz7(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentBookmarksBinding;", BookmarksFragment.class);
        t78.a.getClass();
        bindingProperties = new kx4[]{bindingProperty};
        Companion = new BookmarksFragment.Companion();
    }

    /**
     * Each xs9 wraps a factory and is read through getValue(). biSource is kept as args and later
     * handed to the screen tracking call in L.
     */
    public BookmarksFragment(sga.a biSource) {
        super(2131558475);
        this.args = biSource;
        this.viewModel = new xs9(new he0(0, this));
        this.selectionState = new xs9(new ie0(0));
        this.dividerEnabled = new xs9(new je0(0, this));
        this.adapterProvider = new xs9(new ke0(0, this));
        this.layoutProvider = new xs9(new le0(0, this));
        this.trackingRecorder = new r27(this);
        this.bindingDelegate = pa1.a(this, ue0.a);
    }

    /**
     * The no-argument form passes null as the args source.
     */
    public BookmarksFragment() {
        this(null);
    }

    public final ym3 getBinding() {
        kx4<Object> kProperty = BookmarksFragment.bindingProperties[0];
        Object obj = this.bindingDelegate.a(this, kProperty);
        obj.getClass();
        return (ym3) obj;
    }

    /**
     * True only when z is false and the adapter's item list holds at least one zd0 or ae0 item. An
     * empty list gives false.
     */
    public final boolean hasSelectableItems(boolean z) {
        if (!z) {
            List<BookmarkListItem> items = getAdapterHelper().e.f;
            items.getClass();
            Iterable<BookmarkListItem> iterable = (Iterable) items;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (BookmarkListItem next : iterable) {
                    if (!(next instanceof zd0) && !(next instanceof ae0)) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When bit 2 of mask is set, newsAction is ignored and b11.e.b is sent instead.
     */
    public static void sendAction(BookmarksFragment bookmarksFragment, d11 trackingEvent, b11.g newsAction, int mask) {
        b11 action = (mask & 2) != 0 ? b11.e.b : newsAction;
        bookmarksFragment.getClass();
        ffa.b(new rga(null, null, null, null, f11.ACTION, trackingEvent, action, c11.b.a, null, 271), null, null, 10);
    }

    /**
     * Only BookmarkTeaserItem entries are counted. For example, three teasers plus one other item
     * show 3 in the header.
     */
    public final void updateHeader(List<? extends BookmarkListItem> list) {
        Iterable iterable = (Iterable) list;
        int count;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (BookmarkListItem next : (Iterable<BookmarkListItem>) iterable) {
                // If the count wraps below zero past Integer.MAX_VALUE, the loop ends by throwing
                // rather than showing a negative number.
                if (next instanceof BookmarkTeaserItem && ++count < 0) {
                    oh0.l();
                    throw null;
                }
            }
        }
        getBinding().h.setText(g0().getString(2132017216, Integer.valueOf(count)));
    }

    /**
     * Shows text 2132017206 only when the selection size equals the adapter helper's count. With
     * no adapter, or a partial selection, it shows 2132017209.
     */
    public final void updateSelectionButton() {
        m92 adapter = this.adapter;
        int allSelected = 0;
        if (adapter != null) {
            xu8 selection = adapter.a;
            if (selection != null && selection.size() == getAdapterHelper().c()) {
                allSelected = 1;
            }
        }
        getBinding().g.setText(allSelected != 0 ? 2132017206 : 2132017209);
    }

    /**
     * Returns false while no selection adapter is set, that is before b0 wires it or after P
     * clears it.
     */
    @Override
    public final boolean isSelected(String string) {
        m92 adapter = this.adapter;
        if (adapter != null) {
            return adapter.a.contains(string);
        }
        return false;
    }

    public final sd0 getAdapterHelper() {
        return (sd0) this.adapterProvider.getValue();
    }

    public final BookmarksViewModel getViewModel() {
        return (BookmarksViewModel) this.viewModel.getValue();
    }

    /**
     * Starts screen tracking, then registers the handler for "BOOKMARK_DELETE" results.
     */
    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        Tracking screenTracking = vc5.d;
        o27.a(this.trackingRecorder, screenTracking, null, this.args, 2);
        BookmarkDeleteResultHandler bookmarkDeleteResultHandler = new BookmarkDeleteResultHandler(this);
        sn3 fragmentManager = y();
        jn3 resultListener = new jn3(bookmarkDeleteResultHandler);
        d95 lifecycle = R;
        // On a destroyed lifecycle nothing is registered, and the observer is never added.
        if (lifecycle.d == o85.b.DESTROYED) {
            return;
        }
        tn3 lifecycleObserver = new tn3(fragmentManager, resultListener, lifecycle);
        // put replaces any listener already under this key. The old one's observer is removed so
        // only one stays attached.
        sn3.m previous = fragmentManager.n.put("BOOKMARK_DELETE", new sn3.m(lifecycle, resultListener, lifecycleObserver));
        if (previous != null) {
            previous.a.c(previous.c);
        }
        if (sn3.M(2)) {
            Log.v("FragmentManager",
                    "Setting FragmentResultListener with key BOOKMARK_DELETE lifecycleOwner " + lifecycle + " and listener "
                    + resultListener);
        }
        lifecycle.a(lifecycleObserver);
    }

    /**
     * Clearing the adapter makes isSelected and updateSelectionButton fall back to their
     * no-adapter results.
     */
    @Override
    public final void P() {
        this.adapter = null;
        H = true;
    }

    /**
     * Dismisses any open snackbar and leaves edit mode if it is on, so edit mode does not carry
     * over once the screen is left.
     */
    @Override
    public final void V() {
        H = true;
        BaseTransientBottomBar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.b(3);
        }
        if (((BookmarksViewModel.ViewState) getViewModel().l.getValue()).c()) {
            getViewModel().toggleEditMode();
        }
    }

    /**
     * State is reset to Empty and the previous load job is cancelled before a new one starts, so
     * only one load runs at a time.
     */
    @Override
    public final void Z() {
        H = true;
        BookmarksViewModel viewModel = getViewModel();
        viewModel.f.setValue(BookmarksViewModel.ViewState.Empty.INSTANCE);
        kf0 exceptionHandler = new kf0(viewModel);
        ts4 previousJob = viewModel.g;
        if (previousJob != null) {
            previousJob.b(null);
        }
        viewModel.g = pk0.f(pe7.e(viewModel), exceptionHandler, null, new lf0(viewModel, null), 2);
    }

    /**
     * Sets up the list, the hint popup and the selection tracker. The tracker must be fully wired
     * before it is stored in this.adapter.
     */
    @Override
    public final void b0(View view, Bundle bundle2) {
        view.getClass();
        final boolean tablet = z().getBoolean(2131034119);
        mv2 emptyList = mv2.a;
        // The header shows a count of 0 until the state collector delivers items.
        updateHeader(emptyList);
        ym3 binding = getBinding();
        binding.d.setOnTouchListener(new be0(this, tablet));
        FocusGroupRecyclerView focusGroupRecyclerView = binding.f;
        Context context = g0();
        focusGroupRecyclerView.setLayoutManager(new BookmarksFragment$initViews$1$2(this, tablet, context));
        PopupHelper popupHelper = (PopupHelper) this.selectionState.getValue();
        Button selectButton = binding.a;
        popupHelper.getClass();
        PopupAnchorData popupAnchorData = new PopupAnchorData(popupHelper, selectButton);
        k44 preferences = popupHelper.a;
        // When the preference flag is set, the popup is shown at once. Otherwise it waits for a
        // scroll event from FocusScrollListener.
        if (preferences.g.a(preferences, k44.j[5])) {
            popupAnchorData.invoke();
        } else {
            p78 pendingRef = new p78<>();
            mba scrollAction = new mba(focusGroupRecyclerView, pendingRef, popupHelper, popupAnchorData);
            l78 scrolledRef = new l78();
            n78 lastStateRef = new n78();
            // -1 matches no RecyclerView scroll state, so the first state reported always counts
            // as a change.
            lastStateRef.a = -1;
            focusGroupRecyclerView.k(new FocusScrollListener(focusGroupRecyclerView, lastStateRef, scrolledRef, scrollAction));
        }
        if ((Boolean) this.dividerEnabled.getValue()) {
            Resources resources = z();
            focusGroupRecyclerView.i(new xe0(Objects.requireNonNull(resources)));
        }
        FocusHelper.e(focusGroupRecyclerView, getAdapterHelper(), B());
        FocusHelper.a(focusGroupRecyclerView, true);
        String name = BookmarksFragment.class.getName();
        qq4 keyProvider = (qq4) this.layoutProvider.getValue();
        getAdapterHelper().getClass();
        sd0.a itemDetailsLookup = new sd0.a(focusGroupRecyclerView);
        fm9.a storageStrategy = new fm9.a();
        jw8.a builder = new jw8.a<>(name, focusGroupRecyclerView, keyProvider, itemDetailsLookup, storageStrategy);
        getAdapterHelper().getClass();
        td0 selectionPredicate = (td0) (builder.f = new td0());
        fm9.a builderStorage = builder.e;
        String selectionId = builder.d;
        qq4 builderKeyProvider = builder.h;
        m92 focusGroupAdapter = new m92<>(selectionId, builderKeyProvider, selectionPredicate, builderStorage);
        RecyclerView recyclerView = builder.a;
        j$.util.Objects.requireNonNull(recyclerView);
        ArrayList<RecyclerView.s> touchListeners = recyclerView.r;
        ew8 payloadAdapter = new ew8(recyclerView);
        RecyclerView.f recyclerAdapter = builder.b;
        new wy2<>(focusGroupAdapter, builderKeyProvider, recyclerAdapter, payloadAdapter);
        recyclerAdapter.o(focusGroupAdapter.f);
        c2b.a autoScrollerHost = new c2b.a(recyclerView);
        c2b autoScroller = new c2b(autoScrollerHost);
        mt3 gestureListener = new mt3<>();
        Context builderContext = builder.c;
        GestureDetector gestureDetector = new GestureDetector(builderContext, gestureListener);
        jw8.c builderPredicate = builder.f;
        nt3.a gestureHost = new nt3.a(recyclerView);
        sy6 focusDelegate = builder.g;
        nt3 gestureSelectionHelper = new nt3(focusGroupAdapter, builderPredicate, gestureHost, autoScroller, focusDelegate);
        i03 eventRouter = new i03();
        lt3 gestureRouter = new lt3(gestureDetector);
        i03 secondaryRouter = new i03();
        uy2 dragWatcher = new uy2();
        ij2 interceptListener = new ij2(dragWatcher);
        secondaryRouter.c(new maa(0), interceptListener);
        // RecyclerView offers touch events to item touch listeners in the order they were added,
        // so eventRouter sees them before gestureRouter and secondaryRouter.
        touchListeners.add(eventRouter);
        touchListeners.add(gestureRouter);
        touchListeners.add(secondaryRouter);
        pb8 delegateAdapter = new pb8<>();
        jw8.b onClickDelegate = delegateAdapter.c;
        // The click delegate must exist before it is added to the adapter's listeners.
        bu7.c(onClickDelegate != null);
        focusGroupAdapter.b.add(onClickDelegate);
        eventRouter.c(new maa(0), delegateAdapter.b);
        delegateAdapter.a(focusGroupAdapter);
        delegateAdapter.a(builder.g.b);
        delegateAdapter.a(gestureSelectionHelper);
        delegateAdapter.a(gestureRouter);
        delegateAdapter.a(eventRouter);
        delegateAdapter.a(secondaryRouter);
        delegateAdapter.a(dragWatcher);
        delegateAdapter.a(interceptListener);
        // Fall back to default listeners where none were configured
        yw6 activatedListener = builder.l;
        builder.l = activatedListener == null ? new fw8() : activatedListener;
        cx6 longPressListener = builder.k;
        builder.k = longPressListener == null ? new gw8() : longPressListener;
        uw6 contextClickListener = builder.m;
        builder.m = contextClickListener == null ? new hw8() : contextClickListener;
        jw8.c focusHighlighter = builder.f;
        mg navigationController = new mg(2, gestureSelectionHelper);
        yw6 touchActivatedListener = builder.l;
        cx6 touchLongPressListener = builder.k;
        iw8 iw8Var = new iw8(builder);
        qx1 dragStartCallback = new qx1(1, dragWatcher);
        qq4 touchKeyProvider = builder.h;
        sd0.a touchDetailsLookup = builder.i;
        tg3 focusHandler = builder.j;
        View selectAllButton = selectButton;
        ida touchHandler = new ida<>(focusGroupAdapter, touchKeyProvider, touchDetailsLookup, focusHighlighter, navigationController,
                touchActivatedListener, touchLongPressListener, focusHandler, iw8Var, dragStartCallback);
        // Each touch tool type gets touchHandler for gestures, and its raw events are routed to
        // gestureSelectionHelper.
        int[] touchToolTypes = builder.p;
        int length = touchToolTypes.length;
        int index = 0;
        laa handlerRegistry;
        while (true) {
            handlerRegistry = gestureListener.a;
            if (index >= length) {
                break;
            }
            int toolType = touchToolTypes[index];
            maa toolKey = new maa(toolType);
            handlerRegistry.a.put(toolKey, touchHandler);
            eventRouter.c(toolKey, gestureSelectionHelper);
            index++;
        }
        uw6 mouseContextClickListener = builder.m;
        cx6 mouseLongPressListener = builder.k;
        qq4 mouseKeyProvider = builder.h;
        sd0.a mouseDetailsLookup = builder.i;
        a66 mouseHandler = new a66<>(focusGroupAdapter, mouseKeyProvider, mouseDetailsLookup, mouseContextClickListener,
                mouseLongPressListener, focusHandler);
        // Mouse tool types use mouseHandler. One more key built from two numbers is mapped to the
        // same handler below and later routed to the selection module.
        for (int toolType : builder.q) {
            maa toolKey = new maa(toolType);
            handlerRegistry.a.put(toolKey, mouseHandler);
        }
        maa disSelectionMode = new maa(1, 8194);
        handlerRegistry.a.put(disSelectionMode, mouseHandler);
        s50 focusAnimator;
        // Band selection is built only when the key provider's a is 0. Otherwise focusAnimator
        // stays null and yq7 gets null.
        if (builderKeyProvider.a == 0) {
            builder.f.getClass();
            jw8.c bandPredicate = builder.f;
            qq4 bandKeyProvider;
            o42 bandHost = new o42<>(recyclerView, builder.o, bandKeyProvider = builder.h, bandPredicate);
            p50.a factory = builder.n;
            sy6 bandFocusDelegate = builder.g;
            focusAnimator = new s50<>(bandHost, autoScroller, bandKeyProvider, focusGroupAdapter, factory, focusHandler, bandFocusDelegate);
            delegateAdapter.a(focusAnimator);
        } else {
            focusAnimator = null;
        }
        sd0.a pointerDetailsLookup = builder.i;
        yw6 pointerActivatedListener = builder.l;
        yq7 selectionModeModule = new yq7(pointerDetailsLookup, pointerActivatedListener, focusAnimator);
        eventRouter.c(new maa(3), selectionModeModule);
        eventRouter.c(disSelectionMode, selectionModeModule);
        // Published only after all routers and handlers are registered. isSelected and
        // updateSelectionButton read this field.
        this.adapter = focusGroupAdapter;
        binding.g.setOnClickListener(new fe0(this));
        selectAllButton.setOnClickListener(new ge0(this));
        ym3 binding2 = getBinding();
        // The header is reset again because the list is still empty until the collector emits.
        updateHeader(emptyList);
        rp3 rp3Var6 = B();
        rp3Var6.c();
        w85 lifecycleScope = a95.a(rp3Var6.e);
        re0 stateCollector = new re0(this, binding2, tablet, null);
        // State collection runs in a scope obtained from B()'s lifecycle.
        pk0.f(lifecycleScope, null, null, new s85(lifecycleScope, stateCollector, null), 3);
        m92 location = this.adapter;
        // This is always non-null here, since it was assigned just above.
        if (location != null) {
            se0 se0Var = new se0(this);
            location.b.add(se0Var);
        }
        rp3 rp3Var8 = B();
        rp3Var8.c();
        pk0.f(a95.a(rp3Var8.e), null, null, new te0(this, null), 3);
    }
}
