/*
 * Works with snapshots of the player's track groups. awaitTracksThen hands a snapshot that has
 * groups to a callback, either at once or later through a listener that waits for one.
 * findPreferredAudioTrack filters a snapshot by track type and by a preferred AudioTrackInfo, then
 * returns the best match. AudioTrackUtils turns a group's first format into an AudioTrackInfo and
 * derives a kind code from the group type, role flags, id and label. The instance methods read the
 * current source of the LocalTrackController this object must be at runtime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioDescriptionTracks implements Controller {

    /**
     * Checks the current snapshot first. If it already holds groups, the callback runs
     * synchronously; otherwise a OneShotTracksListener is attached through player.l and the
     * callback runs later from that listener.
     */
    public static void awaitTracksThen(androidx.media3.exoplayer.e player, Function1<? super TrackGroupSnapshot, Unit> callback) {
        TrackGroupSnapshot snapshot = player.v0();
        if (!snapshot.groups.isEmpty()) {
            callback.invoke(snapshot);
        } else {
            OneShotTracksListener listener = new OneShotTracksListener(player, callback);
            player.l.a(listener);
        }
    }

    public static TrackGroupSnapshot.TrackGroup findPreferredAudioTrack(int trackType, AudioTrackInfo preferred, TrackGroupSnapshot source) {
        // When there is no preference, or its label, kind and language are all null, the result is
        // null, so an empty preference selects no track.
        if (preferred == null || (preferred.label == null && preferred.kind == null && preferred.language == null)) {
            return null;
        }
        // The groups pass two lazy filters: IndexFilter with the track type, then TrackPredicate
        // with the preference. The sequence is only walked when the iterator below drains it.
        TrackList<TrackGroupSnapshot.TrackGroup> trackList = source.groups;
        SequenceAdapter adapter = new SequenceAdapter(trackList);
        IndexFilter indexFilter = new IndexFilter(trackType);
        FilteredSequence filtered = new FilteredSequence<>(adapter, true, indexFilter);
        TrackPredicate predicate = new TrackPredicate(1, preferred);
        FilteredSequence matching = new FilteredSequence<>(filtered, true, predicate);
        // Tracks whose label matches the preferred label are ordered first.
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // The match result of obj2 is passed before that of obj, which reverses the
                // argument order. A null preferred label makes both sides true, so groups are not
                // reordered.
                TrackGroupSnapshot.TrackGroup group = (TrackGroupSnapshot.TrackGroup) obj2;
                AudioTrackInfo audioTrackInfo = preferred;
                Boolean secondMatches = audioTrackInfo.label == null || ComparisonUtilsKt.objectEquals(group.getFormat(0).label, audioTrackInfo.label);
                return TraceHelper.compareNullable(secondMatches, audioTrackInfo.label == null || ComparisonUtilsKt.objectEquals(((TrackGroupSnapshot.TrackGroup) obj).getFormat(0).label, audioTrackInfo.label));
            }
        };
        // The matches are copied into a list because sorting needs all of them at once. When
        // nothing matched, the list is empty, first stays null and null is returned.
        ArrayList list = new ArrayList<>();
        FilteredSequence.FilteredIterator iterator = new FilteredSequence.FilteredIterator(matching);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        ListSorting.sortWith(list, comparator);
        Iterator sorted = list.iterator();
        Object first = null;
        if (sorted.hasNext()) {
            first = sorted.next();
        }
        return (TrackGroupSnapshot.TrackGroup) first;
    }

    /**
     * Waits for the first tracks event that carries groups, then passes itself to player.D0 and
     * invokes the callback. Only onTracksAvailable has a body; every other callback is empty.
     */
    public static final class OneShotTracksListener implements PlayerListener2.PlayerListener {
        public final androidx.media3.exoplayer.e player;
        public final Function1<TrackGroupSnapshot, Unit> callback;

        public OneShotTracksListener(androidx.media3.exoplayer.e player, Function1 callback) {
            this.player = player;
            this.callback = callback;
        }

        @Override
        public final void onShuffleChanged(boolean enabled) {
        }

        @Override
        public final void onAudioAttributesChanged(AudioAttributesInfo attributes) {
        }

        @Override
        public final void onTracksAvailable(TrackGroupSnapshot tracks) {
            TrackList<TrackGroupSnapshot.TrackGroup> groups = tracks.groups;
            // An empty snapshot is ignored and the listener keeps waiting, which mirrors the empty
            // check in awaitTracksThen.
            if (groups.isEmpty()) {
                return;
            }
            this.player.D0(this);
            this.callback.invoke(tracks);
        }

        @Override
        public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason, PlayerListener2.PositionInfo oldPosition, PlayerListener2.PositionInfo newPosition) {
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadataInfo metadata) {
        }

        @Override
        public final void onPlaylistMetadataChanged(MediaMetadataInfo metadata) {
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public final void onPlayerErrorChanged(PlaybackErrorInfo error) {
        }

        @Override
        public final void onAvailableCommandsChanged(PlayerListener2.PlayerCommands commands) {
        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParams parameters) {
        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfoData deviceInfo) {
        }

        @Override
        public final void onVideoSizeChangedListener(VideoSizeInfo videoSize) {
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public final void onEvents(PlayerListener2.PlayerEvents events) {
        }

        @Override
        public final void onCuesChanged(CueData cues) {
        }

        @Override
        public final void onSkipSilenceChanged(SkipSilenceState state) {
        }

        @Override
        public final void onCues(List list) {
        }

        @Override
        public final void onIsLoadingChanged(boolean z) {
        }

        @Override
        public final void onIsPlayingChanged(boolean z) {
        }

        @Override
        public final void onLoadingChanged(boolean z) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean z, int i) {
        }

        @Override
        public final void onPlaybackStateChanged(int i) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int i) {
        }

        @Override
        public final void onPlayerStateChanged(boolean z, int i) {
        }

        @Override
        public final void onPositionDiscontinuity(int i) {
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean z) {
        }

        @Override
        public final void onSurfaceSizeChanged(int i, int i2) {
        }

        @Override
        public final void onVolumeChanged(float volume) {
        }

        @Override
        public final void onTrackSelectionChanged(int index, PlayerState state) {
        }
    }

    public static final class AudioTrackUtils {

        /**
         * Derives a kind code from the first format. For type 1 it returns ad when role flag 512
         * is set or the id or label contains deskription (ignoring case). Otherwise it returns ot
         * when either contains Originalton, and null when neither does. For type 3 the first set
         * flag among 64, 8192 and 128 picks the kind, so flags 192 (64 plus 128) give HOH, and
         * HOH's code is also returned when none is set. Type 10001 returns the format id, and any
         * other type returns null.
         */
        public static String getAudioKind(TrackGroupSnapshot.TrackGroup trackGroup) {
            // Requires at least one format; toAudioTrackInfo checks the length before calling.
            TrackFormat trackFormat = trackGroup.group.formats[0];
            String label = trackFormat.label;
            String id = trackFormat.id;
            int roleFlags = trackFormat.roleFlags;
            int trackType = trackGroup.group.type;
            AudioDescriptionKind kind = null;
            if (trackType != 1) {
                if (trackType != 3) {
                    return trackType != 10_001 ? null : id;
                }
                // Role flag bits select the accessibility variant of a text track.
                if ((roleFlags & 64) != 0) {
                    kind = AudioDescriptionKind.HOH;
                } else if ((roleFlags & 8_192) != 0) {
                    kind = AudioDescriptionKind.LS;
                } else if ((roleFlags & 128) != 0) {
                    kind = AudioDescriptionKind.OMU;
                }
                return (kind == null ? AudioDescriptionKind.HOH : kind).code;
            } else {
                if ((roleFlags & 512) == 0 && (id == null || !StringsKt.contains(id, "deskription", true))
                        && (label == null || !StringsKt.contains(label, "deskription", true))) {
                    return ((id != null && StringsKt.contains(id, "Originalton", true)) || (label != null && StringsKt.contains(label, "Originalton", true))) ? "ot" : null;
                }
                return "ad";
            }
        }

        /**
         * Returns null for a group with no formats. Otherwise the label and language come from the
         * first format and the kind from getAudioKind.
         */
        public static AudioTrackInfo toAudioTrackInfo(TrackGroupSnapshot.TrackGroup trackGroup) {
            MediaTrackGroup group = trackGroup.group;
            if (group.length == 0) {
                return null;
            }
            TrackFormat trackFormat = group.formats[0];
            return
                    new AudioTrackInfo(
                            trackFormat.label,
                            getAudioKind(trackGroup),
                            trackFormat.language
                    );
        }
    }

    /**
     * Only works when the runtime object is a LocalTrackController, because the cast fails
     * otherwise. The provider receives the current source and this controller.
     */
    public final TrackSelectionProvider createTrackSource() {
        return new TrackSelectionProvider(((LocalTrackController) this).currentSource, this);
    }

    /**
     * The result is keyed by group type, not by id. Groups passing GroupingKeySelector(0) are
     * bucketed by type in first-seen order, and each type maps to the AudioTrackInfo of its last
     * group. For example, types 1, 3, 1 give keys 1 then 3, and key 1 describes the second type-1
     * group.
     */
    public final LinkedHashMap groupAudioTracksById() {
        TrackList<TrackGroupSnapshot.TrackGroup> trackList = ((TrackGroupSnapshot) ((LocalTrackController) this).currentSource.state.getValue()).groups;
        SequenceAdapter adapter = new SequenceAdapter(trackList);
        GroupingKeySelector keySelector =
                new GroupingKeySelector(0);
        FilteredSequence filtered = new FilteredSequence<>(adapter, true, keySelector);
        LinkedHashMap groupedBy = new LinkedHashMap();
        FilteredSequence.FilteredIterator iterator = new FilteredSequence.FilteredIterator(filtered);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            TrackGroupSnapshot.TrackGroup track = (TrackGroupSnapshot.TrackGroup) next;
            Integer keyItem = track.group.type;
            Object byUnknownGroup = groupedBy.get(keyItem);
            if (byUnknownGroup == null) {
                byUnknownGroup =
                        new ArrayList();
                groupedBy.put(keyItem, byUnknownGroup);
            }
            ((List) byUnknownGroup).add(next);
        }
        int sourceSize = groupedBy.size();
        // The map is sized via MapCapacity from the number of types and keeps the insertion order
        // of the grouping map.
        LinkedHashMap map1 = new LinkedHashMap(MapCapacity.calculate(sourceSize));
        for (Map.Entry entry : (Set<Map.Entry>) groupedBy.entrySet()) {
            Object key = entry.getKey();
            Object last = CollectionUtils.lastOrNull((List) entry.getValue());
            map1.put(key, AudioTrackUtils.toAudioTrackInfo((TrackGroupSnapshot.TrackGroup) last));
        }
        return map1;
    }
}
