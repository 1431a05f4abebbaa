/*
 * Shows a gallery of images in a RecyclerView with a dot indicator, and fetches the data through
 * an ElectionGraphicLoader that is created on first use. bind stores the item, lifecycle and click
 * listener. If the item already carries data, bind renders it at once, and it always asks the
 * loader to load. The loader answers through onLoaded or onError. onLoaded writes the data and
 * timestamp back into the item, so a later bind of the same item renders without waiting.
 * onAttachedToWindow restarts the load for the bound item. onDetachedFromWindow and reset both
 * cancel the loader job and unhook its lifecycle observer and callback; only reset also forgets
 * the item.
 */
package de.syvorix.mobile.ui.common.electiongraphic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.syvorix.common.model.remote.Teaser;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.ContentType;
import unnamed.ElectionGraphicData;
import unnamed.ElectionGraphicGalleryAdapter;
import unnamed.ElectionGraphicGalleryFactory;
import unnamed.ElectionGraphicGalleryItem;
import unnamed.ElectionGraphicImageDelegate;
import unnamed.ElectionGraphicImageItem;
import unnamed.EmptyLists;
import unnamed.GalleryImageClickListener;
import unnamed.GalleryScrollListener;
import unnamed.GalleryWrapperType;
import unnamed.HeaderData;
import unnamed.Intrinsics;
import unnamed.LifecycleState;
import unnamed.LoadJob;
import unnamed.LoadedGalleryScrollListener;
import unnamed.Log2;
import unnamed.PagerIndicatorHelper;
import unnamed.ParameterizedFunction6;
import unnamed.SynchronizedLazy;
import unnamed.TimestampKeyReference;
import unnamed.Unit;
import unnamed.ZdfImage;

public final class ElectionGraphicGalleryView extends ConstraintLayout implements ElectionGraphicLoader.Callback, GalleryImageClickListener {
    public static final int DEFAULT_POSITION = 0;
    public final RecyclerView recyclerView;
    public final PagerIndicatorHelper indicatorHelper;
    /**
     * Holds the loader. It is built by the factory the first time getLoader is called.
     */
    public final SynchronizedLazy loaderLazy;
    public final ElectionGraphicGalleryAdapter adapter;
    /**
     * The bound item. It also stores fetched data, a timestamp and a position across rebinds. It
     * is null before bind and after reset, which makes the callbacks skip it.
     */
    public ElectionGraphicGalleryItem item;
    /**
     * Kept so onAttachedToWindow can restart the load after a detach.
     */
    public LifecycleState lifecycle;
    /**
     * Receives the header id, the image list, the clicked index, the header URL, a fixed source
     * string and a Teaser.
     */
    public ParameterizedFunction6<? super String, ? super List<ZdfImage>, ? super Integer, ? super String, ? super String, ? super Teaser, Unit> onGalleryClickListener;
    /**
     * Created on the first onLoaded only. The null check keeps repeated loads from adding
     * duplicate listeners.
     */
    private LoadedGalleryScrollListener loadedScrollListener;

    public ElectionGraphicGalleryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.loaderLazy = new SynchronizedLazy(new ElectionGraphicGalleryFactory());
        ElectionGraphicGalleryAdapter galleryAdapter = new ElectionGraphicGalleryAdapter(new ElectionGraphicGalleryAdapter.DiffCallback<>());
        // The image delegate gets this view as its click listener, which lands in onTeaserClick,
        // and a reference to the adapter's calcImageRequestTimestampKey(String) method.
        galleryAdapter.delegates.add(new ElectionGraphicImageDelegate(this, new TimestampKeyReference(1, galleryAdapter, ElectionGraphicGalleryAdapter.class, "calcImageRequestTimestampKey", "calcImageRequestTimestampKey(Ljava/lang/String;)Ljava/lang/String;", 0, 0)));
        this.adapter = galleryAdapter;
        View.inflate(context, 2131558714, this);
        View foundView = findViewById(2131363094);
        // Throws NullPointerException if the inflated layout lacks the view, so the cast below
        // never sees null.
        foundView.getClass();
        RecyclerView galleryRecyclerView = (RecyclerView) foundView;
        this.recyclerView = galleryRecyclerView;
        this.indicatorHelper = new PagerIndicatorHelper((IndefinitePagerIndicator) findViewById(2131363093), galleryRecyclerView);
        galleryRecyclerView.setAdapter(this.adapter);
        x snapHelper = new x();
        snapHelper.a(galleryRecyclerView);
        galleryRecyclerView.k(new GalleryScrollListener(snapHelper, this));
    }

    @Override // de.syvorix.mobile.ui.common.electiongraphic.ElectionGraphicLoader.Callback
    public final void onError(Throwable throwable) {
        // Errors are only logged. Whatever list the adapter already holds stays on screen.
        Log2.INSTANCE.error(throwable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ElectionGraphicGalleryItem electionGraphicGalleryItem = this.item;
        if (electionGraphicGalleryItem != null) {
            LifecycleState lifecycleState = this.lifecycle;
            // A load starts only between bind and reset, when both item and lifecycle are set. The
            // item's saved timestamp is passed along.
            if (lifecycleState != null) {
                getLoader().load(electionGraphicGalleryItem.header, lifecycleState, this, electionGraphicGalleryItem.timestamp);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Same loader teardown as reset. Here item and lifecycle are kept, so the next attach can
        // load again.
        ElectionGraphicLoader loader = getLoader();
        LoadJob job = loader.job;
        if (job != null) {
            job.cancel(null);
        }
        loader.job = null;
        LifecycleState loaderLifecycle = loader.lifecycle;
        if (loaderLifecycle != null) {
            loaderLifecycle.removeObserver(loader);
        }
        loader.lifecycle = null;
        loader.callback = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onTeaserClick(ElectionGraphicImageItem imageItem) {
        imageItem.getClass();
        ElectionGraphicGalleryItem electionGraphicGalleryItem = this.item;
        if (electionGraphicGalleryItem != null) {
            HeaderData headerData = electionGraphicGalleryItem.header;
            // Position of the clicked item in the adapter's current list, or -1 if it is no longer
            // there.
            int index = this.adapter.differ.currentList.indexOf(imageItem);
            ParameterizedFunction6<? super String, ? super List<ZdfImage>, ? super Integer, ? super String, ? super String, ? super Teaser, Unit> listener = this.onGalleryClickListener;
            if (listener != null) {
                String id = headerData.getId();
                List list = this.adapter.differ.currentList;
                list.getClass();
                Iterable<ElectionGraphicImageItem> iterable = list;
                // The images are collected in adapter order, so the index above points at the
                // clicked image in this list.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (ElectionGraphicImageItem galleryImage : iterable) {
                    arrayList.add(galleryImage.image);
                }
                // The Teaser is built from the header's id, title and URL, with content type
                // ELECTION_GRAPHICS.
                listener.invoke(id, arrayList, Integer.valueOf(index), headerData.getUrl(), "wahltool", new Teaser(headerData.getId(), headerData.getTitle(), ContentType.ELECTION_GRAPHICS, null, null, null, headerData.getUrl(), null, null, null, null, null, null, null, null, null, -2056, 63));
                return;
            }
            // Reached only when an item is bound but no listener was set; this throws. A click
            // with no bound item does nothing.
            Intrinsics.throwUninitializedPropertyAccessException("onGalleryClickListener");
            throw null;
        }
    }

    private final ElectionGraphicLoader getLoader() {
        return (ElectionGraphicLoader) this.loaderLazy.getValue();
    }

    @Override // de.syvorix.mobile.ui.common.electiongraphic.ElectionGraphicLoader.Callback
    public final void onLoaded(ElectionGraphicData galleryData, long timestamp) {
        galleryData.getClass();
        ElectionGraphicGalleryItem electionGraphicGalleryItem = this.item;
        if (electionGraphicGalleryItem != null) {
            // Caches the result in the item, so bind can show it right away next time.
            electionGraphicGalleryItem.data = galleryData;
            electionGraphicGalleryItem.timestamp = timestamp;
        }
        List<ZdfImage> images = galleryData.getImages();
        List list;
        if (images != null) {
            Iterable<ZdfImage> iterable = images;
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
            for (ZdfImage zdfImage : iterable) {
                ElectionGraphicGalleryItem currentItem = this.item;
                // The wrapper type is read from the current item for each image, and is null when
                // nothing is bound.
                arrayList.add(new ElectionGraphicImageItem(zdfImage, currentItem != null ? currentItem.wrapperType : null));
            }
            list = arrayList;
        } else {
            // A null image list becomes an empty list, so the indicator count drops to 0.
            list = EmptyLists.INSTANCE;
        }
        ElectionGraphicGalleryAdapter galleryAdapter = this.adapter;
        // The timestamp is set before submitList so that holders bound for the new list see it.
        galleryAdapter.imageTimestamp = timestamp;
        galleryAdapter.submitList(list);
        ElectionGraphicGalleryItem indicatorItem = this.item;
        updateIndicator(indicatorItem != null ? indicatorItem.wrapperType : null, list.size());
        if (this.loadedScrollListener == null) {
            this.loadedScrollListener = new LoadedGalleryScrollListener(this);
            this.recyclerView.k(this.loadedScrollListener);
        }
        RecyclerView galleryRecyclerView = this.recyclerView;
        ElectionGraphicGalleryItem positionItem = this.item;
        // Uses the bound item's saved position, or 0 when no item is bound.
        galleryRecyclerView.o0(positionItem != null ? positionItem.position : 0);
    }

    public final void reset() {
        // Empties the gallery before the loader is detached, so nothing old remains visible.
        this.adapter.submitList(EmptyLists.INSTANCE);
        ElectionGraphicLoader loader = getLoader();
        LoadJob job = loader.job;
        if (job != null) {
            job.cancel(null);
        }
        loader.job = null;
        LifecycleState loaderLifecycle = loader.lifecycle;
        if (loaderLifecycle != null) {
            loaderLifecycle.removeObserver(loader);
        }
        loader.lifecycle = null;
        loader.callback = null;
        // Clearing these stops onAttachedToWindow from reloading and makes onTeaserClick ignore
        // clicks until the next bind.
        this.item = null;
        this.lifecycle = null;
        // 4 is View.INVISIBLE, so the indicator keeps its space in the layout.
        this.indicatorHelper.indicator.setVisibility(4);
    }

    public final void updateIndicator(GalleryWrapperType galleryWrapperType, int count) {
        // Event-module galleries get the event dot color; every other wrapper type, including
        // null, gets the default color.
        boolean isEventModule = galleryWrapperType == GalleryWrapperType.EVENT_MODULE;
        PagerIndicatorHelper helper = this.indicatorHelper;
        helper.setItemCount(count);
        helper.indicator.setDotColor(isEventModule ? ((Number) helper.eventDotColor.getValue()).intValue() : ((Number) helper.defaultDotColor.getValue()).intValue());
    }

    public final void bind(ElectionGraphicGalleryItem electionGraphicGalleryItem, LifecycleState lifecycleState, ParameterizedFunction6<? super String, ? super List<ZdfImage>, ? super Integer, ? super String, ? super String, ? super Teaser, Unit> listener) {
        electionGraphicGalleryItem.getClass();
        GalleryWrapperType galleryWrapperType = electionGraphicGalleryItem.wrapperType;
        lifecycleState.getClass();
        listener.getClass();
        this.item = electionGraphicGalleryItem;
        this.lifecycle = lifecycleState;
        this.onGalleryClickListener = listener;
        ElectionGraphicData galleryData = electionGraphicGalleryItem.data;
        // Cached data is rendered at once. The load at the end of bind runs whether or not data
        // was cached.
        if (galleryData != null) {
            // This may be null when the item carries data without a stored timestamp.
            Long timestamp = electionGraphicGalleryItem.timestamp;
            ElectionGraphicGalleryAdapter galleryAdapter = this.adapter;
            galleryAdapter.imageTimestamp = timestamp;
            List<ZdfImage> images = galleryData.getImages();
            List list;
            if (images != null) {
                Iterable<ZdfImage> iterable = images;
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (ZdfImage zdfImage : iterable) {
                    arrayList.add(new ElectionGraphicImageItem(zdfImage, galleryWrapperType));
                }
                list = arrayList;
            } else {
                list = EmptyLists.INSTANCE;
            }
            galleryAdapter.submitList(list);
            List<ZdfImage> currentImages = galleryData.getImages();
            // The indicator count comes from the same image list that was submitted, or 0 when it
            // is null.
            updateIndicator(galleryWrapperType, currentImages != null ? currentImages.size() : 0);
            this.recyclerView.o0(electionGraphicGalleryItem.position);
        }
        // Runs on every bind, with or without cached data, and passes the item's saved timestamp
        // to the loader.
        getLoader().load(electionGraphicGalleryItem.header, lifecycleState, this, electionGraphicGalleryItem.timestamp);
    }
}
