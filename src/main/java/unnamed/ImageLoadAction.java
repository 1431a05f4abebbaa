/*
 * Loads a teaser image into the view holder's ImageView. It sets the content description from the
 * passed item. It then builds an image URL from the holder's own item and the view's current
 * width, and enqueues a request with the shared ImageLoader targeting that view.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageLoadAction implements Function0 {
    public final TeaserDelegate2.TeaserViewHolder viewHolder;
    public final TeaserItem teaserItem;

    public ImageLoadAction(TeaserDelegate2.TeaserViewHolder teaserViewHolder, TeaserItem teaserItem) {
        this.viewHolder = teaserViewHolder;
        this.teaserItem = teaserItem;
    }

    @Override
    public final Object invoke() {
        TeaserDelegate2.TeaserViewHolder this_with = this.viewHolder;

        TeaserItem item = this.teaserItem;

        ViewRef imageRef = this_with.imageView;

        ((ImageView) imageRef.view)
                .setContentDescription(item.data.getContentDescription());

        // The URL comes from the holder's item, not the passed one. If the holder has no item yet,
        // throwUninitialized is called and the method ends with an exception.
        TeaserItem holderItem = this_with.item;

        if (holderItem == null) {
            ComparisonUtilsKt.throwUninitialized("item");

            throw null;
        }

        TeaserData data = holderItem.data;

        MediaInfo mediaInfo = data.getImageUrl();

        ImageView imageView = (ImageView) imageRef.view;

        // The view's width at call time feeds the URL choice, and that width is 0 before layout.
        String previewUrl = ModuleUtils.getMeasuredText(mediaInfo, imageView.getWidth(), 1.125F);

        ImageView imageView2 = (ImageView) imageRef.view;

        ImageLoader imageLoader = ImageLoaderProvider.get(imageView2.getContext());

        ImageView imageView3 = (ImageView) imageRef.view;

        ImageRequest.Builder builder = new ImageRequest.Builder(imageView3.getContext());

        builder.data = previewUrl;

        ImageView imageView4 = (ImageView) imageRef.view;

        builder.target(imageView4);

        builder.prepare();

        imageLoader.enqueue(builder.build());

        return Unit.INSTANCE;
    }
}
