/*
 * Shows the gallery as a horizontal, page-snapping list of images with a page indicator, toolbar
 * and close button. The constructor builds the adapter and two lazy holders, one for the start
 * index and one for a timestamp. The adapter's single item delegate gets a function that prefixes
 * image keys with that timestamp. onCreate fills the adapter from the argument bundle and reads
 * the teaser ID. onViewCreated, which runs later, wires the views through the binding, scrolls to
 * the start index and hooks up scroll and close handling. The layout manager reads scrollLocked on
 * every horizontal scroll check.
 */
package de.syvorix.mobile.ui.gallery;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import unnamed.FragmentErrors;
import unnamed.FragmentGalleryBinding;
import unnamed.FragmentResultClickListener;
import unnamed.ImageItemDelegate;
import unnamed.PageIndicatorHelper;
import unnamed.ScrollListener;
import unnamed.ScrollStateCallback;
import unnamed.SelectedIndexInitializer;
import unnamed.TimestampInitializer;
import unnamed.WindowInsetsHelper;
import unnamed.ZdfImage;

public final class GalleryFragment extends Fragment {
    /**
     * Holds the Kotlin property reference for binding, which getBinding passes to
     * ViewBindingProperty.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion COMPANION;

    /**
     * The binding is built from requireView() through BindingFunction on first access. requireView
     * throws without a view, so getBinding needs the fragment's view to exist, as it does from
     * onViewCreated on.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, BindingFunction.bindingInstance, Fragment::requireView);

    public final ListDelegationAdapter<List<ZdfImage>> images;
    public final Lazy selectedIndex;
    public final Lazy timestampBase;
    public String teaserId;
    public Integer initialIndex;

    /**
     * When true, the list's layout manager reports that it cannot scroll horizontally, which stops
     * swiping between pages.
     */
    public boolean scrollLocked;

    static {
        final PropertyReference1Impl bindingProperty = new PropertyReference1Impl(GalleryFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentGalleryBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        COMPANION = new Companion();
    }

    public GalleryFragment() {
        // Fragment(int) inflates this layout resource as the fragment's view, which
        // BindingFunction later binds.
        super(2131558480);
        // A function reference bound to this fragment as receiver. ImageKeyFunction reads the
        // cached timestampBase through it, so every key the delegate builds for this fragment
        // carries the same timestamp.
        final ImageKeyFunction imageKeyFunction = new ImageKeyFunction(1, this, GalleryFragment.class,
                "calcImageRequestTimestampKey",
                "calcImageRequestTimestampKey(Ljava/lang/String;)Ljava/lang/String;", 0);
        final AdapterDelegate[] delegates = {new ImageItemDelegate(this, imageKeyFunction)};
        final AdapterDelegatesManager registry = new AdapterDelegatesManager<>();
        registry.addDelegate(delegates[0]);
        images = new ListDelegationAdapter<>(registry);
        // Both values are computed on the first getValue call and then cached. selectedIndex is
        // first read in onViewCreated.
        selectedIndex = LazyKt.lazy(new SelectedIndexInitializer(0, this));
        timestampBase = LazyKt.lazy(new TimestampInitializer(0));
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing list becomes a new empty list and a missing bundle the shared empty list, so
        // setItems never receives null.
        final List args;
        final Bundle imageArguments = getArguments();
        if (imageArguments != null) {
            // API 33 adds the class-checked overload of getParcelableArrayList.
            final List<ZdfImage> parcelables = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    imageArguments.getParcelableArrayList("de.syvorix.mobile.KEY_IMAGES", ZdfImage.class) :
                    imageArguments.getParcelableArrayList("de.syvorix.mobile.KEY_IMAGES");
            args = parcelables != null ? parcelables : new ArrayList<>();
        } else {
            args = (List) CollectionsKt.emptyList();
        }

        images.setItems(args);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // teaserId stays null when the key is absent. A missing bundle is reported through
            // FragmentErrors.fail instead.
            teaserId = arguments.getString("de.syvorix.mobile.TEASER_ID", null);
        } else {
            FragmentErrors.fail(
                    this,
                    " does not have any arguments.",
                    "Fragment "
            );
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WindowInsetsHelper.applyInsets(getBinding().toolbar);

        final PageIndicatorHelper pageIndicatorHelper =
                new PageIndicatorHelper(getBinding().pageIndicator, getBinding().imageList);
        // The indicator is sized from the item count set in onCreate, which the fragment lifecycle
        // runs before onViewCreated.
        pageIndicatorHelper.update(images.getItemCount());

        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        final RecyclerView imageListView = getBinding().imageList;
        imageListView.setAdapter(images);
        // PagerSnapHelper makes the list settle on exactly one image after a drag or fling.
        pagerSnapHelper.attachToRecyclerView(imageListView);

        startPostponedEnterTransition();

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. The anonymous subclass
        // reads scrollLocked on each check, so changing the flag takes effect without replacing
        // the manager.
        imageListView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false) {
            @Override
            public final boolean canScrollHorizontally() {
                return !GalleryFragment.this.scrollLocked;
            }
        });
        final ScrollStateCallback scrollStateListener = new ScrollStateCallback(0, this);
        final ScrollListener scrollListener = new ScrollListener(pagerSnapHelper, scrollStateListener);
        imageListView.addOnScrollListener(scrollListener);
        final RecyclerView.LayoutManager layoutManager = imageListView.getLayoutManager();
        if (layoutManager != null) {
            // Jumps without animation to the start index, reading the lazy selectedIndex for the
            // first time.
            layoutManager.scrollToPosition(((Number) selectedIndex.getValue()).intValue());
        }

        // The close listener also receives the snap helper. Initial focus is placed on the close
        // button.
        getBinding().closeButton.setOnClickListener(new FragmentResultClickListener(this, pagerSnapHelper));
        getBinding().closeButton.requestFocus();
    }

    public final FragmentGalleryBinding getBinding() {
        // Index 0 of delegatedProperties is the binding property reference built in the static
        // block.
        return (FragmentGalleryBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
