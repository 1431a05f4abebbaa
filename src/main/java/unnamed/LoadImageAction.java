package unnamed;

import android.widget.ImageView;

/**
 * Loads the image into the holder's image view, using the binder's mapping
 * of the image url as memory cache key when there is one.
 */
public final /* synthetic */ class LoadImageAction implements Function0 {
    public final /* synthetic */ ContentImage $imageTarget;
    public final /* synthetic */ ImageBinder.ViewHolder holder;
    public final /* synthetic */ ImageBinder config;

    public LoadImageAction(ContentImage image, ImageBinder.ViewHolder holder, ImageBinder binder) {
        this.$imageTarget = image;
        this.holder = holder;
        this.config = binder;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ViewRef ref = this.holder.binding;
        // The width is read when this runs, so a view that has not been laid out yet gives 0.
        int width = ((ImageView) ref.view).getWidth();
        String imageUrl = ModuleUtils.getMeasuredText(this.$imageTarget,
                width, 0.5625f);
        ImageView imageView = (ImageView) ref.view;
        imageView.getClass();
        ImageLoader loader = ImageLoaders.get(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data = imageUrl;
        builder.target(imageView);
        // Memory cache reads and writes are enabled for this request, using the memory cache
        // key set below when there is one.
        builder.memoryCachePolicy = CachePolicy.ENABLED;
        // The key is the mapped url. No key is set when there is no mapper, when the url is null,
        // or when the mapper returns null.
        if (imageUrl != null) {
            Function1<String, String> converter = this.config.cacheKeyMapper;
            imageUrl = converter != null ? converter.invoke(imageUrl) : null;
        }
        if (imageUrl != null) {
            builder.memoryCacheKey = new MemoryCache.Key(imageUrl);
        }
        builder.prepare();
        loader.enqueue(builder.build());
        return Unit.INSTANCE;
    }
}
