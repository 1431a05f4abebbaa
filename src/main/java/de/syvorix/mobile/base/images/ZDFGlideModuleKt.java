/*
 * Extension helpers for image requests: one adds a crossfade transition, the other can force a
 * fresh load by varying the cache key.
 */
package de.syvorix.mobile.base.images;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

public final class ZDFGlideModuleKt {
    public static final RequestBuilder<Drawable> fadeIn(RequestBuilder<Drawable> requestBuilder) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "$receiver");
        // The crossfade replaces any transition already set on the builder.
        RequestBuilder<Drawable> request = requestBuilder.transition((TransitionOptions) DrawableTransitionOptions.withCrossFade());
        Intrinsics.checkExpressionValueIsNotNull(request, "this.transition(Drawable\u2026nOptions.withCrossFade())");
        return request;
    }

    public static final GlideRequest<Drawable> avoidCaching(GlideRequest<Drawable> glideRequest, boolean avoid) {
        Intrinsics.checkParameterIsNotNull(glideRequest, "$receiver");
        // With avoid false the request is returned unchanged; with true, loads a millisecond or
        // more apart get different keys, but two in the same millisecond share one.
        if (avoid) {
            // A time-based signature makes every load a cache miss
            glideRequest.signature((Key)new ObjectKey(String.valueOf(System.currentTimeMillis())));
        }
        return glideRequest;
    }
}
