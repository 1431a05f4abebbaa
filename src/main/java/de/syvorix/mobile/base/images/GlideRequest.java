package de.syvorix.mobile.base.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose option methods return it typed as GlideRequest.
 */

@SuppressWarnings({"deprecation", "unused"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
   // Copy constructor that starts from another builder; getDownloadOnlyRequest uses it.
   GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
      super(transcodeClass, other);
   }

   // Package-private. GlideRequests.as creates the builders that callers use.
   GlideRequest(Glide glide, RequestManager requestManager,
       Class<TranscodeType> transcodeClass, android.content.Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   // Returns a File-typed copy of this request with DOWNLOAD_ONLY_OPTIONS applied, so download
   // calls also produce a GlideRequest.
   @Override
   protected GlideRequest<File> getDownloadOnlyRequest() {
      return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
   }

   // Pattern shared by every option method below: the option is set on this builder, which is
   // returned for chaining.
   public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
      return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
   }

   public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
      return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
   }

   public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
      return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
   }

   public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
   }

   public GlideRequest<TranscodeType> priority(Priority priority) {
      return (GlideRequest<TranscodeType>) super.priority(priority);
   }

   // The Drawable and resource-id overloads of placeholder, fallback and error follow the same
   // routing; the one set last is stored in requestOptions.
   public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
      return (GlideRequest<TranscodeType>) super.placeholder(drawable);
   }

   public GlideRequest<TranscodeType> placeholder(int resourceId) {
      return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
   }

   public GlideRequest<TranscodeType> fallback(Drawable drawable) {
      return (GlideRequest<TranscodeType>) super.fallback(drawable);
   }

   public GlideRequest<TranscodeType> fallback(int resourceId) {
      return (GlideRequest<TranscodeType>) super.fallback(resourceId);
   }

   public GlideRequest<TranscodeType> error(Drawable drawable) {
      return (GlideRequest<TranscodeType>) super.error(drawable);
   }

   public GlideRequest<TranscodeType> error(int resourceId) {
      return (GlideRequest<TranscodeType>) super.error(resourceId);
   }

   public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
      return (GlideRequest<TranscodeType>) super.theme(theme);
   }

   public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
      return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
   }

   // Width and height are passed through unchanged; no range check is done here.
   public GlideRequest<TranscodeType> override(int width, int height) {
      return (GlideRequest<TranscodeType>) super.override(width, height);
   }

   public GlideRequest<TranscodeType> override(int size) {
      return (GlideRequest<TranscodeType>) super.override(size);
   }

   // GlideRequests.avoidCaching relies on this returning the same builder.
   public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
      return (GlideRequest<TranscodeType>) super.signature(signature);
   }

   // The type parameter ties the value to the option's type at compile time.
   public <T> GlideRequest<TranscodeType> set(Option<T> option, T value) {
      return (GlideRequest<TranscodeType>) super.set(option, value);
   }

   public GlideRequest<TranscodeType> decode(Class<?> decodeClass) {
      return (GlideRequest<TranscodeType>) super.decode(decodeClass);
   }

   public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
      return (GlideRequest<TranscodeType>) super.encodeFormat(format);
   }

   public GlideRequest<TranscodeType> encodeQuality(int quality) {
      return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
   }

   public GlideRequest<TranscodeType> format(DecodeFormat format) {
      return (GlideRequest<TranscodeType>) super.format(format);
   }

   public GlideRequest<TranscodeType> frame(long value) {
      return (GlideRequest<TranscodeType>) super.frame(value);
   }

   public GlideRequest<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
      return (GlideRequest<TranscodeType>) super.downsample(strategy);
   }

   public GlideRequest<TranscodeType> optionalCenterCrop() {
      return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
   }

   public GlideRequest<TranscodeType> centerCrop() {
      return (GlideRequest<TranscodeType>) super.centerCrop();
   }

   public GlideRequest<TranscodeType> optionalFitCenter() {
      return (GlideRequest<TranscodeType>) super.optionalFitCenter();
   }

   public GlideRequest<TranscodeType> fitCenter() {
      return (GlideRequest<TranscodeType>) super.fitCenter();
   }

   public GlideRequest<TranscodeType> optionalCenterInside() {
      return (GlideRequest<TranscodeType>) super.optionalCenterInside();
   }

   public GlideRequest<TranscodeType> centerInside() {
      return (GlideRequest<TranscodeType>) super.centerInside();
   }

   public GlideRequest<TranscodeType> optionalCircleCrop() {
      return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
   }

   public GlideRequest<TranscodeType> circleCrop() {
      return (GlideRequest<TranscodeType>) super.circleCrop();
   }

   public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
      return (GlideRequest<TranscodeType>) super.transform(transformation);
   }

   public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
      return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
   }

   // resourceClass and transformation share T, so a transformation can only be registered for its
   // own resource type.
   public <T> GlideRequest<TranscodeType> optionalTransform(Class<T> resourceClass,
       Transformation<T> transformation) {
      return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
   }

   public <T> GlideRequest<TranscodeType> transform(Class<T> resourceClass,
       Transformation<T> transformation) {
      return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
   }

   public GlideRequest<TranscodeType> dontTransform() {
      return (GlideRequest<TranscodeType>) super.dontTransform();
   }

   public GlideRequest<TranscodeType> dontAnimate() {
      return (GlideRequest<TranscodeType>) super.dontAnimate();
   }

   // The cast only narrows the return type for chaining.
   @Override
   public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
      return (GlideRequest<TranscodeType>) super.apply(options);
   }

   @Override
   public GlideRequest<TranscodeType> transition(
       com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
      return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
   }

   @Override
   public GlideRequest<TranscodeType> listener(
       com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
      return (GlideRequest<TranscodeType>) super.listener(requestListener);
   }

   @Override
   public GlideRequest<TranscodeType> thumbnail(
       RequestBuilder<TranscodeType> thumbnailRequest) {
      return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
   }

   @Override
   public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
      return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
   }

   @Override
   public GlideRequest<TranscodeType> load(Object model) {
      return (GlideRequest<TranscodeType>) super.load(model);
   }

   @Override
   public GlideRequest<TranscodeType> load(String string) {
      return (GlideRequest<TranscodeType>) super.load(string);
   }

   @Override
   public GlideRequest<TranscodeType> load(Uri uri) {
      return (GlideRequest<TranscodeType>) super.load(uri);
   }

   @Override
   public GlideRequest<TranscodeType> load(File file) {
      return (GlideRequest<TranscodeType>) super.load(file);
   }

   @Override
   public GlideRequest<TranscodeType> load(Integer resourceId) {
      return (GlideRequest<TranscodeType>) super.load(resourceId);
   }

   @Override
   public GlideRequest<TranscodeType> load(URL url) {
      return (GlideRequest<TranscodeType>) super.load(url);
   }

   @Override
   public GlideRequest<TranscodeType> load(byte[] model) {
      return (GlideRequest<TranscodeType>) super.load(model);
   }

   // The cast keeps the copy typed as GlideRequest, so it can still use the option methods above.
   @Override
   public GlideRequest<TranscodeType> clone() {
      return (GlideRequest<TranscodeType>) super.clone();
   }
}
