/*
 * Builds the player config for a Video. It resolves defaulted arguments, decides auto-play, builds
 * metadata with two preview image sizes, chooses an optional start anchor, maps the geo
 * restriction to a code and wraps the stream in a one-element source list. Choosing a start anchor
 * also removes the stored timestamp for the player id. A background audio config is added only
 * when an audio track is given.
 */
package unnamed;

import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.App;
import de.syvorix.mobile.tracking.media.TrackingSource;
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds the {@link HeuteVideoConfig} for a video.
 */
public final class HeuteVideoConfigFactory {

    public static HeuteVideoConfig create(String playerId, String mediaTitle, Video video, ZdfImage previewImage,
            MediaBackNavArgs backNavArgs, TeaserActions teaserActions, boolean autoStart, boolean muted,
            TrackingSource trackingSource, AudioTrackInfo audioTrackArgs, Integer offsetInMs, int defaultsMask) {
        // Kotlin default-argument mask: a set bit means the argument takes its default value
        boolean autoStartValue = (defaultsMask & 0x40) != 0 ? false : autoStart;
        // Mask bits 0x40, 0x80, 0x200 and 0x400 reset autoStart and muted to false and the audio
        // track and offset to null. Example: a mask of 0x480 keeps autoStart and the audio track
        // as passed, sets muted to false and drops the offset. Other bits are ignored here.
        boolean mutedValue = (defaultsMask & 0x80) != 0 ? false : muted;
        BackgroundAudioConfig backgroundConfig = null;
        AudioTrackInfo audioTrack;
        if ((defaultsMask & 0x200) != 0) {
            audioTrack = null;
        } else {
            audioTrack = audioTrackArgs;
        }
        Integer offset;
        if ((defaultsMask & 0x400) != 0) {
            offset = null;
        } else {
            offset = offsetInMs;
        }
        // Fails fast with a NullPointerException on a null playerId, video or teaserActions.
        playerId.getClass();
        video.getClass();
        teaserActions.getClass();
        // Auto-play is enabled when either the caller asks for it or the teaser actions are
        // enabled.
        PlaybackController.AutoPlay autoState = autoStartValue || teaserActions.isEnabled()
                ? PlaybackController.AutoPlay.ENABLED
                : PlaybackController.AutoPlay.DISABLED;
        AspectRatio videoRatio = video.getAspectRatio();
        float n;
        if (videoRatio != null) {
            n = videoRatio.getValue();
        } else {
            // A ratio of 1.0 is used only for choosing image variants; the config's own aspect
            // ratio falls back to 16:9 further down.
            n = 1.0F;
        }
        int durationSeconds = video.getDuration();
        DurationUnit seconds = DurationUnit.SECONDS;
        long durationValue = DurationKt.toDuration(durationSeconds, seconds);
        ImageSpec smallVariant;
        ImageSpec trackOption;
        // Two variants are chosen with targets 600 and 1920. Either may be null when there is no
        // preview image or no variant matches.
        if (previewImage != null && (smallVariant = ImageSelector.selectVariant(previewImage, 600, n)) != null) {
            String url = smallVariant.getUrl();
            int width = smallVariant.getWidth();
            int height = smallVariant.getHeight();
            // Only url, width and height are copied into a new ImageSpec.
            trackOption = new ImageSpec(url, width, height);
        } else {
            trackOption = null;
        }
        ImageSpec trackOption2;
        if (previewImage != null) {
            ImageSpec largeVariant = ImageSelector.selectVariant(previewImage, 1920, n);
            if (largeVariant != null) {
                String url = largeVariant.getUrl();
                int width = largeVariant.getWidth();
                int height = largeVariant.getHeight();
                trackOption2 = new ImageSpec(url, width, height);
            } else {
                trackOption2 = null;
            }
        } else {
            trackOption2 = null;
        }
        PlaybackController.MetaData heuteConfig = new PlaybackController.MetaData(mediaTitle, durationSeconds,
                trackOption, trackOption2);
        String externalId;
        if (audioTrack != null) {
            externalId = audioTrack.getExternalId();
        } else {
            externalId = null;
        }
        PlaybackController.StartAnchor startAnchor;
        // An audio track's external id takes priority over the offset. Example: a track with an id
        // plus an offset of 5000 gives an Id anchor, while no track and an offset of 5000 gives a
        // Time anchor for 5000.
        if (externalId != null) {
            startAnchor = new PlaybackController.StartAnchor.Id(externalId, false);
        } else if (offset != null) {
            long offsetValue = DurationKt.toDuration(offset, DurationUnit.MILLISECONDS);
            startAnchor = new PlaybackController.StartAnchor.Time(offset);
        } else {
            startAnchor = null;
        }
        // The stored timestamp for this player id is removed only when an explicit start anchor
        // exists.
        if (startAnchor != null) {
            MediaTimestampStore timestampStore = App.ComponentHolder.getComponent().mediaTimestampStoreProvider.get();
            timestampStore.getClass();
            timestampStore.timestamps.remove(playerId);
        } else {
            startAnchor = null;
        }
        String streamApiUrl = video.getStreamApiUrl();
        // A null title becomes an empty string for the stream entry, while the metadata above
        // keeps the raw value.
        String title = mediaTitle == null ? "" : mediaTitle;
        String streamExtId = video.getStreamExtId();
        GeoLocation location = video.getGeoLocation();
        String geoLocation;
        // A null location throws a NullPointerException when the switch runs. GEO_EU maps to
        // "ebu", not "eu", and an unexpected constant throws NoWhenBranchMatchedException.
        switch (location) {
            case GEO_DE:
                geoLocation = "de";
                break;
            case GEO_DACH:
                geoLocation = "dach";
                break;
            case GEO_EU:
                geoLocation = "ebu";
                break;
            case GEO_NONE:
                geoLocation = "none";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The source list always holds exactly one stream, named "default".
        List j = CollectionsKt.listOf(new PlaybackController.Source.Stream("default", streamApiUrl, title,
                streamExtId, geoLocation));
        // With no audio track, backgroundConfig stays null.
        if (audioTrack != null) {
            String audioTitle = audioTrack.getTitle();
            long audioDurationValue = DurationKt.toDuration(audioTrack.getDuration(), seconds);
            backgroundConfig = new BackgroundAudioConfig(audioTitle, audioTrack.getDuration());
        }
        SourceVariantSelection.Default controls = SourceVariantSelection.Default.INSTANCE;
        StreamSelectionOptions settings = new StreamSelectionOptions(true);
        AspectRatio ratio = video.getAspectRatio();
        AspectRatio aspectRatio = ratio == null ? AspectRatio.RATIO_16_9 : ratio;
        return new HeuteVideoConfig(playerId, j, heuteConfig, backgroundConfig, autoState, startAnchor, controls,
                null, settings, mutedValue, backNavArgs, trackingSource, aspectRatio, previewImage);
    }
}
