/*
 * Controller contract: state access, play requests, a listener and release.
 */
package unnamed;

public interface Controller {
    void release();

    SharedStateFlowAdapter getState();

    SourceOptionsFlow playRequested(PlaybackController playbackController);

    void setListener(TrackGroupSnapshot.TrackGroup trackGroup);
}
