/*
 * Describes a timeline with exactly one window and one period, both built from values fixed at
 * construction. getWindow fills the caller's Window with those values, moving the default start
 * forward by a projection for dynamic content that is not live. getPeriod fills the caller's
 * Period with the period duration and the negated position in the window. Each call overwrites the
 * object it is given and returns that same object.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Provides a single period {@link Timeline}. */
public final class SinglePeriodTimeline extends Timeline {

  /**
   * One UID is shared by every instance; indexOfPeriod compares with Object.equals, which for a
   * plain Object is identity, so only this exact object maps to index 0.
   */
  public static final Object UID = new Object();

  public final long presentationStartMs;
  public final long windowStartTimeMs;
  public final long elapsedRealtimeEpochOffsetMs;
  public final long periodDurationUs;
  public final long windowDurationUs;
  public final long positionInWindowUs;
  public final long defaultPositionUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean isLive;
  public final Object manifest;
  public final MediaEntry mediaItem;
  public final MediaEntry.LiveConfiguration liveConfiguration;

  // Builds a default entry once while the class loads; nothing of it is kept.
  static {
    MediaEntry.ClipOptions.Builder clipOptionsBuilder = new MediaEntry.ClipOptions.Builder();
    MediaEntry.DrmOptions.Builder drmOptionsBuilder = new MediaEntry.DrmOptions.Builder();
    List emptyList = Collections.EMPTY_LIST;
    ImmutableArrayList emptyImmutableList = ImmutableArrayList.EMPTY;
    MediaEntry.LiveConfiguration.Builder liveConfigurationBuilder =
        new MediaEntry.LiveConfiguration.Builder();
    MediaEntry.RequestInfo requestInfo = MediaEntry.RequestInfo.EMPTY;
    Uri uri = Uri.EMPTY;
    Checks.checkState(drmOptionsBuilder.licenseUri == null || drmOptionsBuilder.schemeId != null);
    if (uri != null) {
      MediaEntry.DrmOptions drmOptions =
          drmOptionsBuilder.schemeId != null ? new MediaEntry.DrmOptions(drmOptionsBuilder) : null;
      new MediaEntry.PlaybackProperties(
          uri, null, drmOptions, null, emptyList, null, emptyImmutableList, null,
          -9223372036854775807L);
    }
    Object defaultId = MediaEntry.DEFAULT_ID;
    new MediaEntry.ClipSettings(clipOptionsBuilder);
    new MediaEntry.LiveConfiguration(liveConfigurationBuilder);
    MediaInfo mediaInfo = MediaInfo.EMPTY;
  }

  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long positionInWindowUs,
      long defaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Manifest manifest,
      MediaEntry mediaItem,
      MediaEntry.LiveConfiguration liveConfiguration) {
    this.presentationStartMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.positionInWindowUs = positionInWindowUs;
    this.defaultPositionUs = defaultPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isLive = isLive;
    this.manifest = manifest;
    // mediaItem must not be null; otherwise requireNonNull throws NullPointerException at
    // construction.
    this.mediaItem = Objects.requireNonNull(mediaItem);
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public Timeline.Window getWindow(
      int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    // checkIndex against a size of 1 allows only window index 0.
    Checks.checkIndex(windowIndex, 1);
    long windowDefaultStartPositionUs = defaultPositionUs;
    // The default start moves only for dynamic content that is not live and only for a nonzero
    // projection; otherwise defaultPositionUs is used as stored.
    if (isDynamic && !isLive && defaultPositionProjectionUs != 0) {
      // When the window duration equals the marker value -9223372036854775807 (Long.MIN_VALUE +
      // 1), the start becomes that same marker without adding the projection.
      if (windowDurationUs == -9223372036854775807L) {
        windowDefaultStartPositionUs = -9223372036854775807L;
      } else {
        // Example: a default of 2,000,000 plus a projection of 500,000 gives 2,500,000, which fits
        // a 3,000,000 window. A projection of 1,500,000 gives 3,500,000, which is past the end, so
        // the marker is used.
        windowDefaultStartPositionUs += defaultPositionProjectionUs;
        if (windowDefaultStartPositionUs > windowDurationUs) {
          windowDefaultStartPositionUs = -9223372036854775807L;
        }
      }
    }
    window.set(
        Timeline.Window.SINGLE_WINDOW_UID,
        mediaItem,
        manifest,
        presentationStartMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        windowDefaultStartPositionUs,
        windowDurationUs,
        0,
        0,
        positionInWindowUs);
    return window;
  }

  @Override
  public Timeline.Period getPeriod(
      int periodIndex, Timeline.Period period, boolean setIdentifiers) {
    Checks.checkIndex(periodIndex, 1);
    // The UID is attached only when identifiers are requested; otherwise the period's uid is null.
    Object uid = setIdentifiers ? UID : null;
    // Passes minus positionInWindowUs, so a positionInWindowUs of 1,000,000 becomes -1,000,000.
    period.set(
            null,
            uid,
            0,
            periodDurationUs,
            -positionInWindowUs,
            AdInfo.NONE,
            false);
    return period;
  }

  @Override
  public int indexOfPeriod(Object uid) {
    // Anything but UID, including null, gives -1.
    return UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    Checks.checkIndex(periodIndex, 1);
    return UID;
  }
}
