/*
 * Abstract renderer base. Its configuration and format setters do nothing by default, format
 * support defaults to TrackFormat.DEFAULT and stream info to null, and subclasses must supply
 * handleMessage and enable.
 */
package unnamed;

public abstract class BaseRenderer {

  public PlaybackClock clock;

  public androidx.media3.exoplayer.g player;

  public void setConfiguration(RendererConfig configuration) {}

  public void setTrackFormat(TrackFormat trackFormat) {}

  public TrackFormat getFormatSupport() {
    return TrackFormat.DEFAULT;
  }

  public androidx.media3.exoplayer.n.a getSampleStreamInfo() {
    return null;
  }

  /**
   * Sets both fields to null, so code that reads player or clock after a reset must handle null.
   */
  public void reset() {
    player = null;
    clock = null;
  }

  public abstract void handleMessage(Object payload);

  public abstract RendererSelection enable(
          androidx.media3.exoplayer.n[] rendererConfigs,
          FormatGroup sourceFormats,
          MediaSourceInfo.PeriodId periodId,
          Timeline timeline)
          throws RendererException;

}
