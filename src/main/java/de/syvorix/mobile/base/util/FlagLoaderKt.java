/*
 * Loads a team's image into the ImageView as a circular crop, choosing the image URL that fits the
 * view's layout-params width. A null team passes null image data to the URL lookup.
 */
package de.syvorix.mobile.base.util;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import de.syvorix.mobile.base.images.GlideOptions;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.topics.fbwc.Team;

public final class FlagLoaderKt {
    public static final void loadFlag(ImageView $receiver, Team team, GlideRequests glide) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        glide.load(ImageUtil.INSTANCE.findImageURLByWidth($receiver.getLayoutParams().width, team != null ? team.getImage() : null)).apply((RequestOptions) GlideOptions.circleCropTransform()).into($receiver);
    }
}
