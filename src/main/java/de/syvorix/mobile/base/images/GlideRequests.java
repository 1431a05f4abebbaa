package de.syvorix.mobile.base.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.c.d.e.c_2;
import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.g.f;
import com.a.a.l;

import java.io.File;

/**
 * Extension of {@link l} that returns {@link GlideRequest}s and
 * applies request options through {@link GlideOptions}.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequests extends l {
    public GlideRequests(e_2 glide, h treeNode,
        m lifecycle) {
        super(glide, treeNode, lifecycle);
    }

    // Every typed builder from this manager is created here. The casts in asBitmap, asGif,
    // asDrawable and asFile hold only while the superclass builds its requests through as().
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
        Class<ResourceType> resourceClass) {
        return new GlideRequest<ResourceType>(glide, this, resourceClass);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<c_2> asGif() {
        return (GlideRequest<c_2>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    // Like asDrawable, this yields a Drawable-typed GlideRequest.
    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    // Every options object reaches the superclass as a GlideOptions. An existing GlideOptions is
    // passed through as is; any other options are copied into a new GlideOptions.
    @Override
    protected void setRequestOptions(f toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
