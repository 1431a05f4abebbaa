package de.syvorix.mobile.base.util;

import android.widget.ImageView;

import b.d.b.j;

import com.a.a.g.f;

import de.syvorix.mobile.base.images.GlideOptions;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.topics.fbwc.Team;

public final class FlagLoaderKt {
    /**
     * Uses the layout width, negative for MATCH_PARENT or WRAP_CONTENT, to pick the image; a null
     * team passes a null image.
     */
    public static final void loadFlag(ImageView $receiver, Team team, GlideRequests glide) {
        j.b($receiver, "$receiver");
        j.b(glide, "glide");
        glide.load(ImageUtil.INSTANCE.findImageURLByWidth($receiver.getLayoutParams().width, team != null ? team.getImage() : null)).apply((f) GlideOptions.circleCropTransform()).into($receiver);
    }
}
