/*
 * Turns player callbacks into analytics events for one piece of content. The constructor builds a
 * PlayerEventTracker only when the AV section carries a non-blank content id. In that case it
 * creates an EventClock with a random session id, optional heartbeat tables and a fixed list of
 * content, page and device parameters. Every callback reads session first and does nothing when it
 * is null. Events leave through clock.send with an action holding the position, through
 * sink.record of a created event, or through session.track. onPlay resets the clock's position
 * state and onStop starts a new session id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseLongArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class MediaAnalyticsTracker implements PlayerListener, AnalyticsListener {
    /**
     * The sink given to the constructor; the same object feeds the EventClock and the tracker.
     */
    public final EventSink dispatcher;
    /**
     * Null when no usable content id was found, which silences every callback.
     */
    public final PlayerEventTracker session;

    /**
     * trackingData must be non-null whenever a content id exists. Its extra params, and its video
     * or display params when the AV or page section is present, are read without a check.
     */
    public MediaAnalyticsTracker(EventSink sink, Piano piano, TrackingData trackingData, boolean autoMode) {
        this.dispatcher = sink;

        PlayerEventTracker session = null;

        Piano.AV av = piano != null ? piano.av : null;
        String contentId = av != null ? av.sophoraId : null;

        EventClock clock = null;
        // A null or blank id leaves clock null, so session stays null and nothing is ever sent;
        // the else branch only touches logger state.
        if (contentId != null && !StringChecks.isBlank(contentId)) {
            EventSink.Config config = EventSink.KEY;
            // A new random id for each tracker; onStop replaces it after each stop.
            String sessionId = UUID.randomUUID().toString();
            if (contentId.length() <= 0) {
                ExecutorComponent.fail("Content id can't be empty");
                throw null;
            }
            if (sessionId.length() <= 0) {
                ExecutorComponent.fail("Media session id can't be empty");
                throw null;
            }

            EventClock newClock = new EventClock(sessionId, contentId, sink, sink.config);
            // A null map skips both heartbeat tables; a non-null but empty map reaches the
            // empty-values failure.
            Map heartbeats = av.refreshDuration;
            if (heartbeats != null) {
                android.util.SparseLongArray sparseArray;
                Iterable iterable = heartbeats.entrySet();
                int size = heartbeats.size();
                sparseArray = new android.util.SparseLongArray(size);
                for (Object o : iterable) {
                    Map.Entry entry = (Map.Entry) o;
                    // Keys and values are truncated to int, and a later key that truncates to an
                    // existing one overwrites it: 1.0 and 1.9 both land on key 1.
                    sparseArray.put(((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue());
                }
                if (sparseArray.size() <= 0) {
                    ExecutorComponent.fail("Can't set empty heartbeat values");
                    throw null;
                }
                // Both tables are filled from the same array and differ only in the last setValues
                // argument, 5 for heartbeats and 1 for buffer heartbeats.
                newClock.heartbeatEnabled = true;
                EventClock.setValues(newClock.heartbeats, sparseArray, 5L);
                if (sparseArray.size() <= 0) {
                    ExecutorComponent.fail("Can't set empty buffer heartbeat values");
                    throw null;
                }
                newClock.bufferHeartbeatEnabled = true;
                EventClock.setValues(newClock.bufferHeartbeats, sparseArray, 1L);
            }
            clock = newClock;
        } else {
            Logger2.Level level = Logger2.level;
            Logger2.instance.getClass();
            Logger2.level.compareTo(Logger2.Level.ERROR);
        }

        if (clock != null) {
            EventSink dispatcher = this.dispatcher;
            Piano.AV contentV = piano != null ? piano.av : null;
            Piano.Page pageT = piano != null ? piano.page : null;
            // The list is built in this order: AV params, page params, three nulls, device params,
            // then the caller's additional params.
            ArrayList allParams = new ArrayList();
            if (contentV != null) {
                // Several values go out under two keys: the id as av_content_id and av_sophora_id,
                // show as av_show and av_subsection, content as av_content and av_title, and type
                // as av_content_type and av_type.
                String v = contentV.sophoraId;
                VideoParams params = trackingData.videoParams;
                AnalyticsEvent p1 = ParamsKt.ofString("av_content_id", v);
                String show = contentV.subsection;
                AnalyticsEvent p2 = ParamsKt.ofString("av_show", show);
                String content = contentV.title;
                AnalyticsEvent p3 = ParamsKt.ofString("av_content", content);
                String type = contentV.type;
                AnalyticsEvent p4 = ParamsKt.ofString("av_content_type", type);
                AnalyticsEvent p5 = ParamsKt.ofString("av_sophora_id", v);
                AnalyticsEvent p6 = ParamsKt.ofString("av_external_sophora_id", contentV.externalSophoraId);
                AnalyticsEvent p7 = ParamsKt.ofString("av_section", contentV.section);
                AnalyticsEvent p8 = ParamsKt.ofString("av_subsection", show);
                AnalyticsEvent p9 = ParamsKt.ofString("av_title", content);
                AnalyticsEvent p10 = ParamsKt.ofString("av_type", type);
                Number duration = contentV.duration;
                // Stays null when no duration is given. Otherwise longValue truncates the
                // duration, so 93.7 becomes 93, and the key is validated before the event is
                // built.
                AnalyticsEvent p11 = null;
                if (duration != null) {
                    long value = duration.longValue();
                    Analytics.validateKey("av_content_duration");
                    p11 = new AnalyticsEvent("av_content_duration", value);
                }
                AnalyticsEvent p12 = ParamsKt.ofString("av_broadcasting_type", contentV.broadcastType);
                AnalyticsEvent p13 = ParamsKt.ofString("av_broadcaster", contentV.broadcast);
                AnalyticsEvent p14 = ParamsKt.ofString("av_season_no", params.seasonNo);
                AnalyticsEvent p15 = ParamsKt.ofString("av_episode_no", params.episodeNo);
                ListUtils.addAll(allParams, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
            }
            if (pageT != null) {
                // Values are reused as with AV: title for page and page_title, subsection for
                // page_chapter1 and page_subsection, and sophoraId for page_chapter3 and
                // page_sophora_id; type, section and subressorts are reused the same way.
                String title = pageT.title;
                DisplayParams display = trackingData.displayParams;
                AnalyticsEvent p16 = ParamsKt.ofString("page", title);
                String subsection = pageT.subsection;
                AnalyticsEvent p17 = ParamsKt.ofString("page_chapter1", subsection);
                String type = pageT.type;
                AnalyticsEvent p18 = ParamsKt.ofString("page_chapter2", type);
                String sophoraId = pageT.sophoraId;
                AnalyticsEvent p19 = ParamsKt.ofString("page_chapter3", sophoraId);
                String section = pageT.section;
                AnalyticsEvent p20 = ParamsKt.ofString("site_level2", section);
                String subressorts = pageT.subressorts;
                AnalyticsEvent p21 = ParamsKt.ofString("page_chapter4", subressorts);
                AnalyticsEvent p22 = ParamsKt.ofString("page_sophora_id", sophoraId);
                AnalyticsEvent p23 = ParamsKt.ofString("page_external_sophora_id", pageT.externalSophoraId);
                AnalyticsEvent p24 = ParamsKt.ofString("page_title", title);
                AnalyticsEvent p25 = ParamsKt.ofString("page_section", section);
                AnalyticsEvent p26 = ParamsKt.ofString("page_subsection", subsection);
                AnalyticsEvent p27 = ParamsKt.ofString("page_subressorts", subressorts);
                AnalyticsEvent p28 = ParamsKt.ofString("page_type", type);
                AnalyticsEvent p29 = ParamsKt.ofString("page_super_title", pageT.superTitle);
                AnalyticsEvent p30 = ParamsKt.ofString("page_url", pageT.url);
                // Booleans become words: darkMode gives dark or light, and landscape gives
                // landscape or portrait.
                AnalyticsEvent p31 = ParamsKt.ofString("page_dark_mode", display.darkMode ? "dark" : "light");
                AnalyticsEvent p32 = ParamsKt.ofString("page_broadcast", pageT.broadcast);
                AnalyticsEvent p33 = ParamsKt.ofString("publication_timestamp", pageT.publicationTimestamp);
                AnalyticsEvent p34 = ParamsKt.ofString("page_label", pageT.label);
                AnalyticsEvent p35 = ParamsKt.ofString("page_orientation", display.landscape ? "landscape" : "portrait");
                ListUtils.addAll(allParams, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35);
            }
            ListUtils.addAll(allParams, null, null, null);
            AnalyticsEvent p36 = ParamsKt.ofString("manufacturer", Build.MANUFACTURER);
            Analytics.validateKey("device_year");
            // device_year is always the constant shown and is not read from the device.
            AnalyticsEvent p37 = new AnalyticsEvent("device_year", 9999);
            ListUtils.addAll(allParams, p36, p37);
            // Appended last and cast to Collection, so the extra params follow every built-in one
            // and must not be null.
            allParams.addAll((Collection) trackingData.additionalStaticParams);

            // autoMode here is only the starting value; onPlay overwrites it with each autoplay
            // flag.
            session = new PlayerEventTracker(dispatcher, clock, allParams, autoMode);
        }
        this.session = session;
    }

    @Override
    public final void onStart(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            // The position is read in milliseconds and cast to int, which wraps above
            // 2,147,483,647 ms; the StartAction carries that position together with the clock.
            long position = clock.getCurrentPositionMs();
            session.clock.send("av.start", session.buildParams(), new StartAction(session.clock, (int) position));
        }
    }

    @Override
    public final void onLive(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            // Live switches carry no position and go through track instead of clock.send.
            session.track("av.zu.live", session.buildParams());
        }
    }

    @Override
    public final void onPause(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            long position = clock.getCurrentPositionMs();
            session.clock.send("av.pause", session.buildParams(), new PauseAction(session.clock, (int) position));
        }
    }

    @Override
    public final void onBufferStart(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            long position = clock.getCurrentPositionMs();
            AnalyticsEvent[] params = session.buildParams();
            Runnable action;
            String eventName;
            // onPlay sets rebuffering to false. The rebuffer event name and rebuffer action are
            // chosen only while the clock reports the flag as set.
            if (session.clock.rebuffering) {
                eventName = "av.rebuffer.start";
                action = session.clock.rebufferStartAction;
            } else {
                eventName = "av.buffer.start";
                action = session.clock.bufferStartAction;
            }
            // RetryScheduler bundles the clock, the position and the chosen action.
            session.clock.send(eventName, params, new RetryScheduler(session.clock, (int) position, action));
        }
    }

    @Override
    public final void onBufferEnd(PlaybackClock.ClockImpl clock) {
        // Do nothing
    }

    @Override
    public final void onStop(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            long position = clock.getCurrentPositionMs();
            EventClock eventClock = session.clock;
            eventClock.send("av.stop", session.buildParams(), new StopAction(eventClock, (int) position));
            // send is called before this reset. The next play then runs under a fresh id, with
            // last quality emptied and positions and offset set to zero.
            eventClock.sessionId = UUID.randomUUID().toString();
            eventClock.lastQuality = "";
            eventClock.positionSeconds = 0;
            eventClock.lastPositionSeconds = 0;
            eventClock.offsetMillis = 0L;
        }
    }

    @Override
    public final void onResume(PlaybackClock.ClockImpl clock) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            long position = clock.getCurrentPositionMs();
            session.clock.send("av.resume", session.buildParams(), new ResumeAction(session.clock, (int) position));
        }
    }

    @Override
    public final void onRelease(PlaybackClock.ClockImpl clock) {
        // Do nothing
    }

    /**
     * cause is not used. autoMode is updated before buildParams is called, and the clock is reset
     * before av.play is recorded.
     */
    @Override
    public final void onPlay(PlaybackClock.ClockImpl clock, boolean autoplay, String cause) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            long currentPositionMs = clock.getCurrentPositionMs();
            session.autoMode = autoplay;

            EventClock clock2 = session.clock;
            int position = (int) currentPositionMs;
            AnalyticsEvent[] params = session.buildParams();
            clock2.offsetMillis = 0L;
            // Negative positions clamp to 0 (for example, -400 gives 0), and both position fields
            // start from the same value.
            if (position < 0) {
                position = 0;
            }
            clock2.positionSeconds = position;
            clock2.lastPositionSeconds = position;
            clock2.resetPosition();
            // The heartbeat and rebuffer flags start cleared for each play; refresh runs before
            // the play event is created.
            clock2.heartbeatActive = false;
            clock2.rebuffering = false;
            clock2.refresh();
            clock2.sink.record(clock2.createEvent("av.play", true, params));

            // A session speed other than 1.0, such as 1.5 set by onSpeedChanged, is reported again
            // after each play.
            if (session.speed != 1.0) {
                session.track("setPlaybackSpeed", session.buildParams());
            }
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public final void onPlayerStateChanged(int playbackState, PlayerStatus state, PlaybackClock.ClockImpl clock) {
        // Only state 3 with playWhenReady false and not loading emits an event. Every other
        // combination is ignored.
        if (playbackState == 3 && !state.playWhenReady && !state.isLoading) {
            // Emits the same pause event and PauseAction as onPause.
            PlayerEventTracker session = this.session;
            if (session != null) {
                long position = clock.getCurrentPositionMs();
                session.clock.send("av.pause", session.buildParams(), new PauseAction(session.clock, (int) position));
            }
        }
    }

    @Override
    public final void onFullscreen(PlaybackClock.ClockImpl clock, boolean isFullscreen) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            // The flag is stored before params are built for the on or off event.
            session.fullscreen = isFullscreen;
            EventClock clock2 = session.clock;
            EventSink dispatcher = clock2.sink;
            PlayerEventTracker tracker = this.session;

            if (isFullscreen) {
                dispatcher.record(clock2.createEvent("av.fullscreen.on", false, tracker.buildParams()));
            } else {
                dispatcher.record(clock2.createEvent("av.fullscreen.off", false, tracker.buildParams()));
            }
        }
    }

    /**
     * context is not used. The tracker's params come first, followed by the four highlight params;
     * the list is copied to an array twice before track.
     */
    @Override
    public final void onHighlight(PlaybackContext context, String category, String title, String description, boolean isRecommendation) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            ListBuilder list = new ListBuilder(5);
            list.addAll(session.buildParams());
            list.add(ParamsKt.ofString("highlight_category", category));
            list.add(ParamsKt.ofString("highlight_title", title));
            list.add(ParamsKt.ofString("highlight_description", description));
            list.add(ParamsKt.ofBoolean("highlight_sidebar", isRecommendation));

            ArrayList<Object> items = list.items;
            Object[] items2 = new AnalyticsEvent[items.size()];
            items2 = items.toArray(items2);

            session.track("av.highlight", (AnalyticsEvent[]) ArrayHelpers.asList((Object[]) items2).toArray(new AnalyticsEvent[0]));
        }
    }

    @Override
    public final void onTracksChanged(PlaybackClock.ClockImpl clock, String subtitleLabel, String subtitleId, String audioLabel, String audioId, boolean isSubtitleOverride) {
        PlayerEventTracker session = this.session;
        // A change in either the label or the id counts, so the same label with a new id still
        // sends. With no session the values are compared against null, but nothing is stored or
        // sent.
        boolean changedSubtitle = !ComparisonUtilsKt.objectEquals((session != null ? session.subtitles : null), subtitleLabel) ||
                !ComparisonUtilsKt.objectEquals((session != null ? session.subtitlesClass : null), subtitleId);

        if (session != null) session.subtitles = subtitleLabel;
        if (session != null) session.subtitlesClass = subtitleId;

        if (changedSubtitle && session != null) {
            // A null label means subtitles off; any other label means on.
            boolean enabled = subtitleLabel != null;
            EventClock eventClock = session.clock;
            EventSink sink = eventClock.sink;
            if (enabled) {
                sink.record(eventClock.createEvent("av.subtitle.on", false, session.buildParams()));
            } else {
                sink.record(eventClock.createEvent("av.subtitle.off", false, session.buildParams()));
            }
        }

        boolean changedAudio = !ComparisonUtilsKt.objectEquals((session != null ? session.audio : null), audioLabel) ||
                !ComparisonUtilsKt.objectEquals((session != null ? session.audioClass : null), audioId);

        if (session != null) session.audio = audioLabel;
        if (session != null) session.audioClass = audioId;

        // The audio label and id are stored on every call, but av.audio is tracked only when
        // isSubtitleOverride is true.
        if (changedAudio && isSubtitleOverride && session != null) {
            session.track("av.audio", session.buildParams());
        }
    }

    @Override
    public final void onQualityChanged(PlaybackClock.ClockImpl clock, QualityTrack track, boolean isManual) {
        // Only that exact type string yields hdr, and a missing resolution defaults to 720. So
        // 1080 with another type gives 1080_sdr, and no resolution gives 720_sdr.
        String type = ComparisonUtilsKt.objectEquals(track.type, "h265_aac_mp4_http_na_na") ? "hdr" : "sdr";
        Integer quality = track.highestVerticalResolution;
        String qualityStr = (quality != null ? quality.intValue() : 720) + "_" + type;

        PlayerEventTracker session = this.session;
        if (!qualityStr.equals(session != null ? session.quality : null)) {
            if (session != null) session.quality = qualityStr;
            // The new quality is stored even for automatic changes, so a later manual switch to
            // that same value sends nothing; only manual changes record av.quality.
            if (isManual && session != null) {
                EventClock eventClock = session.clock;
                eventClock.sink.record(eventClock.createEvent("av.quality", false, session.buildParams()));
            }
        }
    }

    @Override
    public final void onSeek(long fromMs, long toMs) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            EventClock clock = session.clock;
            int from = (int) fromMs;
            int to = (int) toMs;
            PlayerEventTracker tracker = this.session;
            // Equal positions count as forward, while 30000 to 10000 counts as backward. Both
            // millisecond values are cast to int before sendSeek.
            if (from > to) {
                clock.sendSeek("av.backward", from, to, tracker.buildParams());
            } else {
                clock.sendSeek("av.forward", from, to, tracker.buildParams());
            }
        }
    }

    @Override
    public final void onSpeedChanged(PlaybackClock.ClockImpl clock, float speed, boolean isOverride) {
        PlayerEventTracker session = this.session;
        if (session != null) {
            double newSpeed = speed;
            // session.speed is stored before validation, so a zero or negative speed is kept there
            // while the clock speed and the events stay unchanged.
            session.speed = newSpeed;
            EventClock clock2 = session.clock;

            if (newSpeed > 0.0) {
                clock2.refresh();
                if (clock2.heartbeatActive) {
                    clock2.send("av.heartbeat", new AnalyticsEvent[0], new HeartbeatAction(clock2, false));
                    if (clock2.heartbeatEnabled) {
                        // Example: 125000 ms since start gives index 2. With no entry for 2 the
                        // last delay is reused, and anything under 5 becomes 5. Storing the delay
                        // makes it the default for the next lookup.
                        long lastRun = clock2.lastHeartbeatSeconds;
                        long startTime = clock2.startTimeMillis();
                        SparseLongArray heartbeats = clock2.heartbeats;
                        // delay configured for the current minute of the session, at least 5 seconds
                        long delay = heartbeats.get((int) ((System.currentTimeMillis() - startTime) / 60000L), lastRun);
                        if (delay < 5L) {
                            delay = 5L;
                        }
                        clock2.executor.schedule(clock2.heartbeatTask, delay, TimeUnit.SECONDS);
                        clock2.lastHeartbeatSeconds = delay;
                    }
                }

                clock2.speed = newSpeed;
                // An override records av.speed and also tracks setPlaybackSpeed; other positive
                // changes only update the clock.
                if (isOverride) {
                    clock2.sink.record(clock2.createEvent("av.speed", false, session.buildParams()));
                    session.track("setPlaybackSpeed", session.buildParams());
                }
            } else {
                ExecutorComponent.fail("Speed can be only greater than 0");
            }
        }
    }

    @Override
    public final void onStreamChanged(String streamName, String cdnName, String urlName) {
        PlayerEventTracker session = this.session;
        // The first argument is unused: cdnName is stored as streamBaseName and urlName as
        // streamName.
        if (session != null) session.streamBaseName = cdnName;
        if (session != null) session.streamName = urlName;
    }

    @Override
    public final void onHighlightsAll(PlaybackClock.ClockImpl clock) {
        // Passes the clock as the context, with fixed labels, and marks the highlight as a
        // recommendation.
        onHighlight(clock, "alle Highlights", "Highlights abspielen", "alle Highlights abspielen", true);
    }
}
