package de.syvorix.mobile.base.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.a.a.c.b.h;
import com.a.a.c.b_2;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.e_2;
import com.a.a.g.f;
import com.a.a.i_2;
import com.a.a.k;
import com.a.a.l;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose option methods go through {@link GlideOptions}.
 */

@SuppressWarnings({"deprecation", "unused"})
public class GlideRequest<TranscodeType> extends k<TranscodeType> {
   // Copy constructor that starts from another builder; getDownloadOnlyRequest uses it.
   GlideRequest(Class<TranscodeType> transcodeClass, k<?> other) {
      super(transcodeClass, other);
   }

   // Package-private. GlideRequests.as creates the builders that callers use.
   GlideRequest(e_2 glide, l requestManager,
       Class<TranscodeType> transcodeClass) {
      super(glide, requestManager, transcodeClass);
   }

   // Returns a File-typed copy of this request with DOWNLOAD_ONLY_OPTIONS applied, so download
   // calls also produce a GlideRequest.
   @Override
   protected GlideRequest<File> getDownloadOnlyRequest() {
      return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
   }

   // Pattern shared by every option method below. If the mutable options are already GlideOptions,
   // the option is set on them. Otherwise a new GlideOptions is built from the current
   // requestOptions first, so earlier settings are kept. In both branches the result is stored
   // back in requestOptions and this builder is returned for chaining.
   public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
      }

      return this;
   }

   public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
      }

      return this;
   }

   public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
      }

      return this;
   }

   public GlideRequest<TranscodeType> diskCacheStrategy(h strategy) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
      }

      return this;
   }

   public GlideRequest<TranscodeType> priority(i_2 priority) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
      }

      return this;
   }

   // The Drawable and resource-id overloads of placeholder, fallback and error follow the same
   // routing; the one set last is stored in requestOptions.
   public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
      }

      return this;
   }

   public GlideRequest<TranscodeType> placeholder(int resourceId) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).placeholder(resourceId);
      }

      return this;
   }

   public GlideRequest<TranscodeType> fallback(Drawable drawable) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
      }

      return this;
   }

   public GlideRequest<TranscodeType> fallback(int resourceId) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).fallback(resourceId);
      }

      return this;
   }

   public GlideRequest<TranscodeType> error(Drawable drawable) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
      }

      return this;
   }

   public GlideRequest<TranscodeType> error(int resourceId) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).error(resourceId);
      }

      return this;
   }

   public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
      }

      return this;
   }

   public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(skip);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(skip);
      }

      return this;
   }

   // Width and height are passed through unchanged; no range check is done here.
   public GlideRequest<TranscodeType> override(int width, int height) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
      }

      return this;
   }

   public GlideRequest<TranscodeType> override(int size) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).override(size);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).override(size);
      }

      return this;
   }

   // GlideRequests.avoidCaching relies on this returning the same builder.
   public GlideRequest<TranscodeType> signature(com.a.a.c.h signature) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).signature(signature);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).signature(signature);
      }

      return this;
   }

   // The type parameter ties the value to the option's type at compile time.
   public <T> GlideRequest<TranscodeType> set(i<T> option, T value) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
      }

      return this;
   }

   public GlideRequest<TranscodeType> decode(Class<?> decodeClass) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).decode(decodeClass);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).decode(decodeClass);
      }

      return this;
   }

   public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
      }

      return this;
   }

   public GlideRequest<TranscodeType> encodeQuality(int quality) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(quality);
      }

      return this;
   }

   public GlideRequest<TranscodeType> format(b_2 format) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).format(format);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).format(format);
      }

      return this;
   }

   public GlideRequest<TranscodeType> frame(long value) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).frame(value);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).frame(value);
      }

      return this;
   }

   public GlideRequest<TranscodeType> downsample(com.a.a.c.d.a.l strategy) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
      }

      return this;
   }

   public GlideRequest<TranscodeType> optionalCenterCrop() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
      }

      return this;
   }

   public GlideRequest<TranscodeType> centerCrop() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
      }

      return this;
   }

   public GlideRequest<TranscodeType> optionalFitCenter() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
      }

      return this;
   }

   public GlideRequest<TranscodeType> fitCenter() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
      }

      return this;
   }

   public GlideRequest<TranscodeType> optionalCenterInside() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
      }

      return this;
   }

   public GlideRequest<TranscodeType> centerInside() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).centerInside();
      }

      return this;
   }

   public GlideRequest<TranscodeType> optionalCircleCrop() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
      }

      return this;
   }

   public GlideRequest<TranscodeType> circleCrop() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
      }

      return this;
   }

   public GlideRequest<TranscodeType> transform(m<Bitmap> transformation) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
      }

      return this;
   }

   public GlideRequest<TranscodeType> optionalTransform(m<Bitmap> transformation) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
      }

      return this;
   }

   // resourceClass and transformation share T, so a transformation can only be registered for its
   // own resource type.
   public <T> GlideRequest<TranscodeType> optionalTransform(Class<T> resourceClass,
       m<T> transformation) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
      }

      return this;
   }

   public <T> GlideRequest<TranscodeType> transform(Class<T> resourceClass,
       m<T> transformation) {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
      }

      return this;
   }

   public GlideRequest<TranscodeType> dontTransform() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
      }

      return this;
   }

   public GlideRequest<TranscodeType> dontAnimate() {
      if (getMutableOptions() instanceof GlideOptions) {
         requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
      } else {
         requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
      }

      return this;
   }

   // Unlike the option methods above, this hands options to the superclass without wrapping them
   // in GlideOptions. The cast only narrows the return type for chaining.
   @Override
   public GlideRequest<TranscodeType> apply(f options) {
      return (GlideRequest<TranscodeType>) super.apply(options);
   }

   @Override
   public GlideRequest<TranscodeType> transition(
       com.a.a.m<?, ? super TranscodeType> transitionOptions) {
      return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
   }

   @Override
   public GlideRequest<TranscodeType> listener(
       com.a.a.g.e_2<TranscodeType> requestListener) {
      return (GlideRequest<TranscodeType>) super.listener(requestListener);
   }

   @Override
   public GlideRequest<TranscodeType> thumbnail(
       k<TranscodeType> thumbnailRequest) {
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
