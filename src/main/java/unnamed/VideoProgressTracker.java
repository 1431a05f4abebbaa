/*
 * Builds a playback progress event from a player position snapshot, hands it to sendEvent, and
 * then launches follow-up work on scope with the event's b() string. The position and duration are
 * converted from milliseconds to seconds through DurationFactory.h and is2.w before the percentage
 * is computed. The playback rate is the snapshot's speed value multiplied by 100.
 */
package unnamed;

public final class VideoProgressTracker {
    public final ScopeContext scope;
    public final rlb player;
    public final String videoAssetId;
    public final w0a sendEvent;
    public final v84 config;
    public final zib.b logger;
    public VideoProgressTracker(rlb player, String videoAssetId, w0a sendEvent, v84 config,
                    ScopeContext scope) {
        config.getClass();
        this.player = player;
        this.videoAssetId = videoAssetId;
        this.sendEvent = sendEvent;
        this.config = config;
        this.scope = scope;
        this.logger = new zib.b("PlaybackTracker");
    }

    public final void trackProgress(String eventName, PlayerSession.ClockImpl positionSnapshot) {
        long currentTime = positionSnapshot.getCurrentPositionMs();
        is2.a companion = is2.b;

        rs2 millis = rs2.MILLISECONDS;
        long curr = DurationFactory.h(currentTime, millis);

        rs2 seconds = rs2.SECONDS;
        long currentTimeSeconds = is2.w(curr, seconds);

        long durMs = positionSnapshot.timeline.getDuration();
        long durSeconds = is2.w(DurationFactory.h(durMs, millis), seconds);

        // The percentage uses the second values and Math.rint rounds halves to the even neighbor;
        // e.g. 45 of 120 gives 37.5, which becomes 38, and 15 of 120 gives 12.5, which becomes 12.
        // A zero duration gives NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        double percentage = ((double) currentTimeSeconds / (double) durSeconds) * 100.0;
        double rounded = Math.rint(percentage);
        int progress = (int) rounded;
        float speed = positionSnapshot.timeline.e().a;
        // The cast truncates after scaling; e.g. a speed of 1.5 gives 150 and 0.75 gives 75.
        int rateAsPercent = (int) (speed * 100.0F);
        ata event = ata.f(eventName);
        String positionText = String.valueOf(currentTimeSeconds);
        event.j("currentPosition", positionText);
        event.j("duration", String.valueOf(durSeconds));
        event.j("playbackProgress", String.valueOf(progress));
        // A null asset id is sent as an empty string under both videoAssetId and videoAsset.
        String assetId = this.videoAssetId;
        if (assetId == null) {
            assetId = "";
        }

        event.j("videoAssetId", assetId);
        assetId = this.videoAssetId;
        if (assetId == null) {
            assetId = "";
        }

        event.j("videoAsset", assetId);
        event.j("playbackRate", String.valueOf(rateAsPercent));
        sendEvent.invoke(event);
        // The event is sent before b() is read, and the result is null-checked before it is passed
        // on to the launched work.
        String json = event.b();
        json.getClass();
        pk0.f(
                this.scope,
                new jlb(this),
                null,
                new llb(this, json, null), 2);
    }
}
