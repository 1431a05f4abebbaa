/*
 * Holds the fixed settings for one video playback and serves them to the player through
 * HolderInterface. The getters expose the fields, needsUpdate compares the config with a
 * PlaybackController, and withSourceVariantSelection builds a changed copy through copy, because
 * every field is final and a change always means a new instance. The class is Parcelable:
 * writeToParcel and the nested ConfigCreator must write and read the fields in the same order.
 * equals and hashCode cover the same fourteen fields.
 */
package de.syvorix.mobile.ui.player.util;

import android.os.Parcel;
import android.os.Parcelable;

import de.syvorix.mobile.tracking.media.TrackingSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.AspectRatio;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HighlightSource;
import unnamed.HolderInterface;
import unnamed.MediaBackNavArgs;
import unnamed.PlaybackController;
import unnamed.SourceVariantSelection;
import unnamed.StreamSelectionOptions;
import unnamed.TrackSelectionState;
import unnamed.ZdfImage;

public final class HeuteVideoConfig implements HolderInterface {
    /**
     * Android uses this to rebuild instances from a Parcel; it reads the fields back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<HeuteVideoConfig> CREATOR = new HeuteVideoConfig.ConfigCreator();
    public final String id;
    public final List<PlaybackController.Source> sources;
    public final PlaybackController.MetaData metaData;
    public final HighlightSource highlightSource;
    public final PlaybackController.AutoPlay autoPlay;
    public final PlaybackController.StartAnchor startAnchor;
    public final SourceVariantSelection sourceVariantSelection;
    public final TrackSelectionState initialTrackSelection;
    public final StreamSelectionOptions streamSelectionOptions;
    public final boolean muteVideo;
    public final MediaBackNavArgs backNavArgs;
    public final TrackingSource trackingSource;
    public final AspectRatio aspectRatio;
    public final ZdfImage placeholderImage;

    /**
     * Nothing is null-checked here, but hashCode and writeToParcel dereference id, sources,
     * autoPlay, sourceVariantSelection, streamSelectionOptions and aspectRatio, so those must be
     * non-null.
     */
    public HeuteVideoConfig(final String id, final List<? extends PlaybackController.Source> sources,
            final PlaybackController.MetaData metaData, final HighlightSource highlightSource,
            final PlaybackController.AutoPlay autoPlay, final PlaybackController.StartAnchor startAnchor,
            final SourceVariantSelection sourceVariantSelection, final TrackSelectionState initialTrackSelection,
            final StreamSelectionOptions streamSelectionOptions, final boolean muteVideo,
            final MediaBackNavArgs backNavArgs, final TrackingSource trackingSource, final AspectRatio aspectRatio,
            final ZdfImage placeholderImage) {
        this.id = id;
        // The unchecked cast only changes the declared type and makes no copy, so the config
        // shares the caller's list, and later changes to that list show through getSources, equals
        // and hashCode.
        this.sources = (List<PlaybackController.Source>) sources;
        this.metaData = metaData;
        this.highlightSource = highlightSource;
        this.autoPlay = autoPlay;
        this.startAnchor = startAnchor;
        this.sourceVariantSelection = sourceVariantSelection;
        this.initialTrackSelection = initialTrackSelection;
        this.streamSelectionOptions = streamSelectionOptions;
        this.muteVideo = muteVideo;
        this.backNavArgs = backNavArgs;
        this.trackingSource = trackingSource;
        this.aspectRatio = aspectRatio;
        this.placeholderImage = placeholderImage;
    }

    /**
     * Copies the config; a set bit in the mask keeps the config's own value instead of the given one.
     */
    public static HeuteVideoConfig copy(final HeuteVideoConfig config, final SourceVariantSelection sourceVariantSelection,
            final boolean muteVideo, final int mask) {
        // Only two fields can take new values; every other field is carried over from config
        // whatever the mask holds.
        final String id = config.id;
        final List<PlaybackController.Source> sources = config.sources;
        final PlaybackController.MetaData metaData = config.metaData;
        final HighlightSource highlightSource = config.highlightSource;
        final PlaybackController.AutoPlay autoPlay = config.autoPlay;
        final PlaybackController.StartAnchor startAnchor = config.startAnchor;
        // Bit 0x40 decides the variant selection: if it is set, the config's own value is kept; if
        // it is clear, the given one is used.
        final SourceVariantSelection newSourceVariantSelection = (mask & 0x40) != 0 ? config.sourceVariantSelection
                : sourceVariantSelection;
        final TrackSelectionState initialTrackSelection = config.initialTrackSelection;
        final StreamSelectionOptions streamSelectionOptions = config.streamSelectionOptions;
        // Bit 0x200 decides muteVideo the same way, so the muteVideo argument only counts when
        // this bit is clear.
        final boolean newMuteVideo = (mask & 0x200) != 0 ? config.muteVideo : muteVideo;
        final MediaBackNavArgs backNavArgs = config.backNavArgs;
        final TrackingSource trackingSource = config.trackingSource;
        final AspectRatio aspectRatio = config.aspectRatio;
        final ZdfImage placeholderImage = config.placeholderImage;
        return new HeuteVideoConfig(id, sources, metaData, highlightSource, autoPlay, startAnchor,
                newSourceVariantSelection, initialTrackSelection, streamSelectionOptions, newMuteVideo, backNavArgs,
                trackingSource, aspectRatio, placeholderImage);
    }

    @Override
    public final boolean needsUpdate(final PlaybackController playbackController) {
        // Media identity is checked first; the mute comparison runs only when id and start anchor
        // match, because || stops at the first true.
        return isDifferentMedia(playbackController) || isMuteChanged(playbackController);
    }

    @Override
    public final PlaybackController.AutoPlay getAutoPlay() {
        return this.autoPlay;
    }

    @Override
    public final <T extends PlaybackController> T withSourceVariantSelection(
            final SourceVariantSelection sourceVariantSelection) {
        // Rejects a null selection before copying.
        sourceVariantSelection.getClass();
        // 16319 is 0x3FBF, which has bit 0x40 clear and bit 0x200 set, so the copy takes the given
        // selection but keeps this config's muteVideo; the false passed here is ignored.
        return (T) copy(this, sourceVariantSelection, false, 16319);
    }

    @Override
    public final SourceVariantSelection getSourceVariantSelection() {
        return this.sourceVariantSelection;
    }

    @Override
    public final boolean isDifferentMedia(final PlaybackController playbackController) {
        playbackController.getClass();
        // The same id with a different start anchor still counts as different media;
        // Intrinsics.areEqual treats two nulls as equal, so a null anchor on both sides matches.
        return !Intrinsics.areEqual(this.id, playbackController.getId())
                || !Intrinsics.areEqual(this.startAnchor, playbackController.getStartAnchor());
    }

    @Override
    public final boolean equals(final Object objectOrNull) {
        // Compares all fourteen fields. autoPlay and aspectRatio are enums and are compared with
        // ==, and the other objects use their own equals.
        if (this != objectOrNull) {
            if (objectOrNull instanceof HeuteVideoConfig) {
                final HeuteVideoConfig other = (HeuteVideoConfig) objectOrNull;
                if (Intrinsics.areEqual(this.id, other.id) && this.sources.equals(other.sources)
                        && Intrinsics.areEqual(this.metaData, other.metaData)
                        && Intrinsics.areEqual(this.highlightSource, other.highlightSource)
                        && this.autoPlay == other.autoPlay
                        && Intrinsics.areEqual(this.startAnchor, other.startAnchor)
                        && Intrinsics.areEqual(this.sourceVariantSelection, other.sourceVariantSelection)
                        && Intrinsics.areEqual(this.initialTrackSelection, other.initialTrackSelection)
                        && Intrinsics.areEqual(this.streamSelectionOptions, other.streamSelectionOptions)
                        && this.muteVideo == other.muteVideo
                        && Intrinsics.areEqual(this.backNavArgs, other.backNavArgs)
                        && Intrinsics.areEqual(this.trackingSource, other.trackingSource)
                        && this.aspectRatio == other.aspectRatio
                        && Intrinsics.areEqual(this.placeholderImage, other.placeholderImage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final PlaybackController.MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public final int hashCode() {
        // Builds the usual multiply-by-31 chain over the same fields that equals uses, so equal
        // configs get equal hashes; a null nullable field adds 0.
        final int sourcesHash = (this.id.hashCode() * 31 + this.sources.hashCode()) * 31;
        final int none = 0;
        final PlaybackController.MetaData metaData = this.metaData;
        final int withMetaData = (sourcesHash + (metaData == null ? 0 : metaData.hashCode())) * 31;
        final HighlightSource highlightSource = this.highlightSource;
        final int withHighlightSource = (withMetaData + (highlightSource == null ? 0 : highlightSource.hashCode())) * 31;
        final int withAutoPlay = (this.autoPlay.hashCode() + withHighlightSource) * 31;
        final PlaybackController.StartAnchor startAnchor = this.startAnchor;
        final int withStartAnchor = (withAutoPlay + (startAnchor == null ? 0 : startAnchor.hashCode())) * 31;
        final int withSourceVariantSelection = (this.sourceVariantSelection.hashCode() + withStartAnchor) * 31;
        final TrackSelectionState initialTrackSelection = this.initialTrackSelection;
        final int withTrackSelection = (withSourceVariantSelection
                + (initialTrackSelection == null ? 0 : initialTrackSelection.hashCode())) * 31;
        final int withMuteVideo = ((this.streamSelectionOptions.hashCode() + withTrackSelection) * 31
                + (this.muteVideo ? 1231 : 1237)) * 31;
        final MediaBackNavArgs backNavArgs = this.backNavArgs;
        final int withBackNavArgs = (withMuteVideo + (backNavArgs == null ? 0 : backNavArgs.hashCode())) * 31;
        final TrackingSource trackingSource = this.trackingSource;
        final int withTrackingSource = (withBackNavArgs + (trackingSource == null ? 0 : trackingSource.hashCode())) * 31;
        final int withAspectRatio = (this.aspectRatio.hashCode() + withTrackingSource) * 31;
        final ZdfImage placeholderImage = this.placeholderImage;
        // The last field is added without a final multiply by 31.
        return withAspectRatio + (placeholderImage != null ? placeholderImage.hashCode() : none);
    }

    @Override
    public final void selectSource(final PlaybackController.Source source) {
        // Only rejects a null source; all fields are final, so the config itself stays unchanged.
        source.getClass();
    }

    @Override
    public final StreamSelectionOptions getStreamSelectionOptions() {
        return this.streamSelectionOptions;
    }

    @Override
    public final boolean isMuteChanged(final PlaybackController playbackController) {
        playbackController.getClass();
        // getMuteVideo returns the field, so this compares this config's flag with the
        // controller's.
        return getMuteVideo() != playbackController.getMuteVideo();
    }

    @Override
    public final void update(final PlaybackController playbackController) {
        // Only rejects a null controller and changes nothing here.
        playbackController.getClass();
    }

    @Override
    public final boolean getMuteVideo() {
        return this.muteVideo;
    }

    @Override
    public final HighlightSource getHighlightSource() {
        return this.highlightSource;
    }

    @Override
    public final TrackSelectionState getInitialTrackSelection() {
        return this.initialTrackSelection;
    }

    @Override
    public final List<PlaybackController.Source> getSources() {
        return this.sources;
    }

    @Override
    public final PlaybackController.StartAnchor getStartAnchor() {
        return this.startAnchor;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return "HeuteVideoConfig(id=" + this.id + ", sources=" + this.sources + ", metaData=" + this.metaData
                + ", highlightSource=" + this.highlightSource + ", autoPlay=" + this.autoPlay + ", startAnchor="
                + this.startAnchor + ", sourceVariantSelection=" + this.sourceVariantSelection
                + ", initialTrackSelection=" + this.initialTrackSelection + ", streamSelectionOptions="
                + this.streamSelectionOptions + ", muteVideo=" + this.muteVideo + ", backNavArgs=" + this.backNavArgs
                + ", trackingSource=" + this.trackingSource + ", aspectRatio=" + this.aspectRatio
                + ", placeholderImage=" + this.placeholderImage + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.getClass();
        // This order is the parcel layout. createFromParcel reads the same fields in the same
        // sequence, so adding or moving a field needs the same change on both sides.
        parcel.writeString(this.id);
        final List<PlaybackController.Source> videoSources = this.sources;
        // The list goes out as its size followed by each source; the reader uses that count to
        // size and fill its ArrayList.
        parcel.writeInt(videoSources.size());
        for (final Parcelable parcelable : videoSources) {
            parcel.writeParcelable(parcelable, n);
        }
        parcel.writeParcelable(this.metaData, n);
        parcel.writeParcelable(this.highlightSource, n);
        // Enums travel by constant name and come back through valueOf, so a constant renamed after
        // a parcel was written makes reading it throw, and a null enum throws here on name().
        parcel.writeString(this.autoPlay.name());
        parcel.writeParcelable(this.startAnchor, n);
        parcel.writeParcelable(this.sourceVariantSelection, n);
        parcel.writeParcelable(this.initialTrackSelection, n);
        parcel.writeParcelable(this.streamSelectionOptions, n);
        parcel.writeInt(this.muteVideo ? 1 : 0);
        final MediaBackNavArgs backNavArgs = this.backNavArgs;
        // backNavArgs is written inline behind a 0/1 presence flag rather than through
        // writeParcelable, so no class name is stored and the reader has to call
        // MediaBackNavArgs.CREATOR itself.
        if (backNavArgs == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            backNavArgs.writeToParcel(parcel, n);
        }
        parcel.writeParcelable(this.trackingSource, n);
        parcel.writeString(this.aspectRatio.name());
        parcel.writeParcelable(this.placeholderImage, n);
    }

    /**
     * Rebuilds a config by reading the fields in the exact order writeToParcel wrote them.
     */
    public static final class ConfigCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel in) {
            in.getClass();
            final String id = in.readString();
            final int size = in.readInt();
            // The size comes straight from the parcel; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            final ArrayList list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // Each nested parcelable is read with this class's class loader so that its class
                // can be resolved.
                list.add(in.readParcelable(HeuteVideoConfig.class.getClassLoader()));
            }
            final PlaybackController.MetaData metaData = (PlaybackController.MetaData) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final HighlightSource highlightSource = (HighlightSource) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final PlaybackController.AutoPlay autoPlay = PlaybackController.AutoPlay.valueOf(in.readString());
            final PlaybackController.StartAnchor startAnchor = (PlaybackController.StartAnchor) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final SourceVariantSelection sourceVariantSelection = (SourceVariantSelection) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final TrackSelectionState initialTrackSelection = (TrackSelectionState) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final StreamSelectionOptions streamSelectionOptions = (StreamSelectionOptions) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
            final boolean muteVideo = in.readInt() != 0;
            // The flag is read first, and only a non-zero flag consumes the inline backNavArgs
            // fields.
            final MediaBackNavArgs backNavArgs = (in.readInt() == 0 ? null
                    : MediaBackNavArgs.CREATOR.createFromParcel(in));
            final TrackingSource trackingSource = (TrackingSource) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            final AspectRatio aspectRatio = AspectRatio.valueOf(in.readString());
            final ZdfImage placeholderImage = (ZdfImage) in
                    .readParcelable(HeuteVideoConfig.class.getClassLoader());
            return new HeuteVideoConfig(id, list, metaData, highlightSource, autoPlay, startAnchor,
                    sourceVariantSelection, initialTrackSelection, streamSelectionOptions, muteVideo, backNavArgs,
                    trackingSource, aspectRatio, placeholderImage);
        }

        @Override
        public final Object[] newArray(final int size) {
            // Lets Android allocate typed arrays of configs when it unparcels lists.
            return new HeuteVideoConfig[size];
        }
    }
}
