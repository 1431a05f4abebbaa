/*
 * Builds and sends player analytics. buildParams turns the current stream, subtitle, audio, speed,
 * auto-mode, fullscreen and quality fields into parameters and combines them with extras. track
 * wraps a parameter array into one named payload for the sink.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class PlayerEventTracker {
    public String audio;
    public String audioClass;
    public boolean autoMode;
    public final EventClock clock;
    public final ArrayList extras;
    public boolean fullscreen;
    public String quality;
    public final EventSink sink;
    public double speed;
    public String streamBaseName;
    public String streamName;
    public String subtitles;
    public String subtitlesClass;

    /**
     * eventSink must be non-null; extras is stored by reference, so later changes to that list
     * show up in buildParams.
     */
    public PlayerEventTracker(EventSink eventSink, EventClock eventClock, ArrayList arrayList, boolean z) {
        eventSink.getClass();
        this.sink = eventSink;
        this.clock = eventClock;
        this.extras = arrayList;
        this.fullscreen = z;
        this.speed = 1.0d;
    }

    public final AnalyticsEvent[] buildParams() {
        ArrayList list = new ArrayList<>();
        AnalyticsEvent streamParam = ParamsKt.ofString("av_stream", this.streamName);
        AnalyticsEvent baseNameParam = ParamsKt.ofString("av_stream_base_name", this.streamBaseName);
        AnalyticsEvent subtitlesClassParam = ParamsKt.ofString("av_subtitles_class", this.subtitlesClass);
        AnalyticsEvent subtitlesParam = ParamsKt.ofString("av_subtitles", this.subtitles);
        AnalyticsEvent audioParam = ParamsKt.ofString("av_audio", this.audio);
        String str = this.audioClass;
        // A null audioClass is reported as main.
        AnalyticsEvent audioClassParam = ParamsKt.ofString("av_audio_class", str == null ? "main" : str);
        double speed = this.speed;
        ParamKeys.check("av_speed");
        // Parameter order is stream, base name, subtitles class, subtitles, audio, audio class,
        // speed, auto mode, fullscreen, quality.
        ListUtils.addAll(list, streamParam, baseNameParam, subtitlesClassParam, subtitlesParam, audioParam,
                audioClassParam, new AnalyticsEvent("av_speed", speed),
                ParamsKt.ofBoolean("av_auto_mode", this.autoMode),
                ParamsKt.ofBoolean("av_fullscreen", this.fullscreen),
                ParamsKt.ofString("av_quality", this.quality));
        return (AnalyticsEvent[]) CollectionUtils.concat(this.extras, list).toArray(new AnalyticsEvent[0]);
    }

    public final void track(String str, AnalyticsEvent[] analyticsEventArr) {
        LinkedHashSet param = new LinkedHashSet<>();
        // Parameters go into a LinkedHashSet, so duplicates collapse and first-insertion order is
        // kept.
        SetUtils.addAll(param, (AnalyticsEvent[]) Arrays.copyOf(analyticsEventArr, analyticsEventArr.length));

        // A blank event name sends nothing and reports a failure through EventAssertions instead.
        if (!Texts.isBlank(str)) {
            EventPayload[] eventPayloadArr = new EventPayload[]{
                    new EventPayload(str, Objects.requireNonNull(Collections.unmodifiableSet(param)))};

            this.sink.consume(eventPayloadArr);
            return;
        }
        EventAssertions.fail("Event name should be filled");
    }
}
