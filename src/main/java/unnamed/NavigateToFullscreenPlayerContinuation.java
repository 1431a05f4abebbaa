/*
 * Holds continuation state for the suspending navigateToFullscreenPlayer. Its fields keep that
 * function's arguments and intermediate values across suspension, and label records where to
 * resume.
 */
package unnamed;

import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.tracking.media.TrackingSource;

@DebugMetadata(c = "de.syvorix.mobile.extension.NavControllerExtensionKt", f = "NavControllerExtension.kt", l = {154, 155}, m = "navigateToFullscreenPlayer", v = 2)
public final class NavigateToFullscreenPlayerContinuation extends BaseContinuation {
    public AppNavController navController;
    public FullscreenPlayer player;
    public Video video;
    public String name;
    public TrackingSource trackingSource;
    public String url;
    public TeaserImage image;
    public PlaybackState playbackState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters the function with null arguments; the function
        // then reads its state from this object instead of from the parameters.
        this.label |= Integer.MIN_VALUE;
        return NavControllerExtensionKt.navigateToFullscreenPlayer(null, null, null, null, null, null, null, this);
    }

    public NavigateToFullscreenPlayerContinuation(Continuation continuation) {
        super(continuation);
    }
}
