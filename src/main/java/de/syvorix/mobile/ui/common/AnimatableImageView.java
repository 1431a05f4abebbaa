/*
 * Image view that starts and stops an Animatable drawable as the view's visibility changes or as
 * it leaves its window. setAnimatedVectorDrawable loads an animated vector, installs it and starts
 * it at once. From then on, onVisibilityChanged and onDetachedFromWindow keep it running only
 * while the view is shown.
 */
package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatableImageView extends AppCompatImageView {
    public AnimatableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes a mask of 4, and 4 & 2 is 0, so the given attributes are kept.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask drops the given attributes
    public AnimatableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Stops the drawable when the view leaves its window, so it does not go on animating off
     * screen.
     */
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The drawable is stopped only if this view's own visibility is VISIBLE at the time it is
        // detached.
        if (getVisibility() == VISIBLE) {
            Drawable drawable = this.getDrawable();
            if (drawable != null) {
                if (drawable instanceof Animatable) {
                    ((Animatable)drawable).stop();
                }
            }
        }

    }

    /**
     * changedView can be this view or one of its ancestors. visibility is that view's new value.
     */
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        changedView.getClass();
        // Example: this view is VISIBLE and an ancestor turns GONE, so visibility is GONE and the
        // drawable stops. When the ancestor turns VISIBLE again, the drawable restarts.
        if (getVisibility() == VISIBLE) {
            Drawable drawable = this.getDrawable();
            if (drawable != null) {
                if (drawable instanceof Animatable) {
                    if (visibility == VISIBLE) {
                        ((Animatable)drawable).start();
                    } else {
                        ((Animatable)drawable).stop();
                    }
                }
            }
        }

        // The super call runs after the drawable has been started or stopped.
        super.onVisibilityChanged(changedView, visibility);
    }

    public final void setAnimatedVectorDrawable(@DrawableRes int resId) {
        // create returns null when the resource cannot be loaded. In that case the current
        // drawable stays and nothing starts.
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(this.getContext(), resId);
        if (drawable != null) {
            this.setImageDrawable((Drawable) drawable);
            drawable.start();
        }
    }
}
