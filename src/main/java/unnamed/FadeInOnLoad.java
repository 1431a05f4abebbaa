/*
 * Image request listener that, when a load succeeds, animates the PhotoView's alpha to fully
 * opaque over 500 milliseconds.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

import com.github.chrisbanes.photoview.PhotoView;

public final class FadeInOnLoad implements ImageRequest.Listener {
    public final PhotoView photoView;

    @Override
    public final void onSuccess(ImageRequest imageRequest, ImageResult imageResult) {
        PhotoView photoView = this.photoView;
        ViewPropertyAnimator animate = photoView.animate();
        // The fade starts from the view's current alpha, so it is only visible if that was lowered
        // beforehand.
        animate.alpha(1.0f);
        animate.setDuration(500L);
        animate.start();
    }

    public FadeInOnLoad(PhotoView photoView) {
        this.photoView = photoView;
    }
}
