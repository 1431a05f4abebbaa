package de.syvorix.mobile.base.images;

import android.graphics.drawable.Drawable;

import b.d.b.j;

import com.a.a.c.d.c.b_2;
import com.a.a.c.h;
import com.a.a.h.c_2;
import com.a.a.k;
import com.a.a.m;

public final class ZDFGlideModuleKt {
    /**
     * Adds a cross-fade transition and returns the result of transition() for chaining.
     */
    public static final k<Drawable> fadeIn(k<Drawable> requestBuilder) {
        j.b(requestBuilder, "$receiver");
        k<Drawable> request = requestBuilder.transition((m) b_2.c());
        j.a(request, "this.transition(Drawable\u2026nOptions.withCrossFade())");
        return request;
    }

    /**
     * With avoid false the request is returned untouched. The value returned by signature() is
     * ignored, which works because it returns the same builder. Two loads in the same millisecond
     * get the same key: loads at 1000 and 1000 ms share "1000", while one at 1001 ms gets "1001".
     */
    public static final GlideRequest<Drawable> avoidCaching(GlideRequest<Drawable> glideRequest, boolean avoid) {
        j.b(glideRequest, "$receiver");
        if (avoid) {
            // A time-based signature makes every load a cache miss
            glideRequest.signature((h)new c_2(String.valueOf(System.currentTimeMillis())));
        }
        return glideRequest;
    }
}
