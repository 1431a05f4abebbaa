/*
 * Two-argument callback that takes the packed long of its second argument, an Offset, and passes
 * it to the playback controller's seekTo as the position; it returns Unit.
 */
package unnamed;

public final class SeekToPositionAction implements Function2 {
    public final PlaybackController controller;

    public SeekToPositionAction(PlaybackController playbackController) {
        this.controller = playbackController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CircularSliderState circularSliderState = (CircularSliderState) obj;
        long position = ((Offset) obj2).packedValue;
        this.controller.seekTo(position);
        return Unit.INSTANCE;
    }
}
