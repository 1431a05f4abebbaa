package de.syvorix.mobile.ui.gallery;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DelegatingListAdapter;
import unnamed.EmptyLists;
import unnamed.ErrorUtils;
import unnamed.FragmentGalleryBinding;
import unnamed.FragmentResultClickListener;
import unnamed.ImageItem;
import unnamed.ImageItemDelegate;
import unnamed.IntSparseMap;
import unnamed.ItemDelegate;
import unnamed.ItemDelegateRegistry;
import unnamed.LazyValue;
import unnamed.PageIndicatorHelper;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.ReflectionFactory;
import unnamed.ScrollListener;
import unnamed.ScrollStateCallback;
import unnamed.SelectedIndexInitializer;
import unnamed.SnackbarHelper;
import unnamed.TimestampInitializer;
import unnamed.ViewBindingProperty;
import unnamed.ViewBindings;

/**
 * Shows the images from its arguments in a single list with a page indicator. GalleryActivity
 * supplies those arguments.
 */
public final class GalleryFragment extends BaseFragment {
    public static final PropertyRef<Object>[] delegatedProperties;
    public static final Companion COMPANION;

    public final ViewBindingProperty binding = ViewBindings.viewBinding(this, BindingFunction.bindingInstance);

    public final DelegatingListAdapter<List<ImageItem>> images;
    public final LazyValue selectedIndex;
    public final LazyValue timestampBase;
    public String teaserId;
    public Integer initialIndex;

    /**
     * While true, the layout manager override at its check returns false.
     */
    public boolean scrollLocked;

    static {
        // Property reference for the binding delegate. getBinding passes it as
        // delegatedProperties[0].
        final PropertyRefImpl bindingProperty = new PropertyRefImpl(0, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentGalleryBinding;", GalleryFragment.class);
        ReflectionFactory.INSTANCE.getClass();
        delegatedProperties = new PropertyRef[]{bindingProperty};
        COMPANION = new Companion();
    }

    public GalleryFragment() {
        super(2131558480);
        // Every image delegate key goes through calcImageRequestTimestampKey, which prefixes it
        // with timestampBase.
        final ImageKeyFunction imageKeyFunction = new ImageKeyFunction(1, this, GalleryFragment.class,
                "calcImageRequestTimestampKey",
                "calcImageRequestTimestampKey(Ljava/lang/String;)Ljava/lang/String;", 0);
        final ItemDelegate[] delegates = {new ImageItemDelegate(this, imageKeyFunction)};
        final ItemDelegateRegistry registry = new ItemDelegateRegistry<>(0);
        registry.delegates = new IntSparseMap<>();
        registry.addDelegate(delegates[0]);
        images = new DelegatingListAdapter<>(registry);
        // Read in onViewCreated to choose the starting position.
        selectedIndex = new LazyValue<>(new SelectedIndexInitializer(0, this));
        timestampBase = new LazyValue<>(new TimestampInitializer(0));
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null arguments bundle gives the shared empty list, and a missing image key gives a
        // fresh empty list, so items are never null.
        final List args;
        final Bundle imageArguments = this.arguments;
        if (imageArguments != null) {
            final List<ImageItem> parcelables = Build.VERSION.SDK_INT >= 33 ?
                    imageArguments.getParcelableArrayList("de.syvorix.mobile.KEY_IMAGES", ImageItem.class) :
                    imageArguments.getParcelableArrayList("de.syvorix.mobile.KEY_IMAGES");
            args = parcelables != null ? parcelables : new ArrayList<>();
        } else {
            args = (List) EmptyLists.INSTANCE;
        }

        // Must be set before onViewCreated, which reads the item count for the page indicator.
        images.items = args;

        final Bundle arguments = this.arguments;
        if (arguments != null) {
            // teaserId stays null when the key is absent. A missing bundle is reported through
            // ErrorUtils.fail instead.
            teaserId = arguments.getString("de.syvorix.mobile.TEASER_ID", null);
        } else {
            ErrorUtils.fail(
                    this,
                    " does not have any arguments.",
                    "Fragment "
            );
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SnackbarHelper.setupTouchFeedback(getBinding().toolbar);

        final PageIndicatorHelper pageIndicatorHelper =
                new PageIndicatorHelper(getBinding().pageIndicator, getBinding().imageList);
        // The indicator is sized once, from the items present when the view is created.
        pageIndicatorHelper.update(images.getItemCount());

        final x pagerSnapHelper = new x();
        final RecyclerView imageListView = getBinding().imageList;
        imageListView.setAdapter(images);
        pagerSnapHelper.a(imageListView);

        notifyViewSetup();

        // scrollLocked is read on every call, so toggling it takes effect without replacing the
        // layout manager.
        imageListView.setLayoutManager(new LinearLayoutManager(0) {
            @Override
            public final boolean o() {
                return !GalleryFragment.this.scrollLocked;
            }
        });
        final ScrollStateCallback scrollStateListener = new ScrollStateCallback(0, this);
        final ScrollListener scrollListener = new ScrollListener(pagerSnapHelper, scrollStateListener);
        imageListView.k(scrollListener);
        // The starting position is applied only once the layout manager exists.
        final RecyclerView.LayoutManager layoutManager = imageListView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.E0(((Number) selectedIndex.getValue()).intValue());
        }

        // The close listener receives the same pagerSnapHelper that the scroll listener uses.
        getBinding().closeButton.setOnClickListener(new FragmentResultClickListener(this, pagerSnapHelper));
        getBinding().closeButton.requestFocus();
    }

    /**
     * Resolves the binding through the delegate and the property reference from the static
     * initializer.
     */
    public final FragmentGalleryBinding getBinding() {
        return (FragmentGalleryBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
