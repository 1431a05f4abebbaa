/*
 * Wraps a single AT Internet Tracker built from a fixed configuration map and registers itself as
 * that tracker's listener, so every tracker callback is logged through Timber. trackPageView
 * copies the page parameters into the tracker, sends a screen view and then stores the page's
 * AtInternet part in currentPageParams. trackClick reads that stored part to apply its event
 * parameters before it sends a touch gesture. Clicks therefore depend on the order of calls: they
 * carry the parameters of the most recent page view, or none if that view had no AtInternet part.
 */
package de.syvorix.mobile.base.tracking;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.atinternet.tracker.Gesture;
import com.atinternet.tracker.SetConfigCallback;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.TrackerListener;
import com.atinternet.tracker.UserIdCallback;

import de.syvorix.mobile.base.model.tracking.AtInternet;
import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.model.tracking.TrackingParams;

import timber.log.Timber;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class AtInternetTracker implements SetConfigCallback, TrackerListener {

    // Constants -------------------------------------------------------------------------------------

    private static final String DEBUG_DOMAIN = "localhost";

    /** PARAM_NAME "name"   */
    private static final String PARAM_NAME = "name";

    /** PARAM_CHAPTER1 "chapter1"   */
    private static final String PARAM_CHAPTER1 = "chapter1";

    /** PARAM_CHAPTER2 "chapter2"   */
    private static final String PARAM_CHAPTER2 = "chapter2";

    /** PARAM_CHAPTER3 "chapter3"   */
    private static final String PARAM_CHAPTER3 = "chapter3";

    public static final Companion Companion = new Companion(null);

    // Member Variables ------------------------------------------------------------------------------

    private final Tracker tracker;
    /**
     * Set by every trackPageView call, including to null, and read by trackClick; it stays null
     * until the first page view.
     */
    private AtInternet currentPageParams;

    // Initialization --------------------------------------------------------------------------------
    public AtInternetTracker(final Context context, final boolean debug) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The keys and values are handed unchanged to the Tracker constructor below, so any change
        // here changes what the library is configured with.
        HashMap<String, Object> configMap = new HashMap<>();
        configMap.put("log", "logc407");
        configMap.put("logSSL", "logs1407");
        configMap.put("domain", "xiti.com");
        configMap.put("site", 577765);

        configMap.put("storageduration", 4);
        configMap.put("storage", "never");
        configMap.put("plugins", "tvtracking");
        configMap.put("secure", true);
        configMap.put("identifier", "advertisingId");
        configMap.put("hashUserId", false);
        configMap.put("pixelPath", "/hit.xiti");
        configMap.put("persistIdentifiedVisitor", true);
        configMap.put("tvtURL", "");
        configMap.put("tvtVisitDuration", 10);
        configMap.put("tvtSpotValidityTime", 5);
        configMap.put("enableCrashDetection", true);
        configMap.put("campaignLastPersistence", true);
        configMap.put("campaignLifetime", 30);
        configMap.put("sessionBackgroundDuration", 60);
        configMap.put("downloadSource", "int");

        tracker = new Tracker(context, configMap);
        // Registers this object as the TrackerListener, so build, send, save, warning and error
        // callbacks arrive in the logging methods below.
        tracker.setListener(this);
        if (debug) {
            // In debug mode the domain is replaced with localhost, and this object receives the
            // completion callback through setConfigEnd, which does nothing.
            tracker.setDomain(DEBUG_DOMAIN, this);
        }
    }

    public AtInternetTracker(Context context, boolean debug, int mask, DefaultConstructorMarker marker) {
        // If bit 2 is set in mask, debug is forced to true whatever the argument; otherwise the
        // given value is used.
        this(context, (mask & 2) != 0 ? true : debug);

    }

    // Public Methods  ---------------------------------------------------------------------------------

    public final void trackPageView(final Tracking tracking) {
        Intrinsics.checkParameterIsNotNull(tracking, "tracking");
        // A screen view is sent only when the page parameters exist, and its screen name is taken
        // from those parameters.
        if (tracking.getAtInternet() != null && tracking.getAtInternet().getPage() != null) {
            TrackingParams params = tracking.getAtInternet().getPage();
            Tracker tracker = this.addTrackingParams(this.tracker, params);
            tracker.Screens().add(params.getName()).sendView();
            Timber.w( "trackPageView() called with: tracking = [" + tracking + ']');
        }

        // This runs even when nothing was sent, so a page view without an AtInternet part clears
        // the event parameters that later clicks would use.
        currentPageParams = tracking.getAtInternet();
    }

    public final void trackClick(final Analytics.ClickEvent clickEvent) {
        Intrinsics.checkParameterIsNotNull( clickEvent, "clickEvent");
        // Event parameters are applied only when the last page view had them; without them the
        // gesture is still sent, with whatever parameters the tracker already holds.
        if (currentPageParams != null && currentPageParams.getEvent() != null) {
            TrackingParams params = currentPageParams.getEvent();
            this.addTrackingParams(this.tracker, params);
        }

        // The gesture name is the enum's event name, for example STARTPAGE_SETTINGS_XPRESS sends
        // einstellungen::startseite::xpress.
        tracker.Gestures().add(clickEvent.getEventName()).setAction(Gesture.Action.Touch).sendTouch();
    }

    public final void requestAtInternetTrackerUserId(UserIdCallback callback) {
        Intrinsics.checkParameterIsNotNull( callback, "callback");
        tracker.getUserId(callback);
    }

    /**
     * Sets name and chapters 1 to 3 on every call, even when their values are null, and adds a
     * custom object only when one is present; it returns the same tracker so the caller can chain
     * the send.
     */
    private final Tracker addTrackingParams(Tracker tracker, TrackingParams params) {
        tracker.setParam(PARAM_NAME, params.getName());
        tracker.setParam(PARAM_CHAPTER1, params.getChapter1());
        tracker.setParam(PARAM_CHAPTER2, params.getChapter2());
        tracker.setParam(PARAM_CHAPTER3, params.getChapter3());
        Map<String, Object> customObject = params.getCustomObject();
        if (customObject != null) {
            tracker.CustomObjects().add(customObject);
        }

        return tracker;
    }

    // TrackerListener -------------------------------------------------------------------------------

    @Override
    public void trackerNeedsFirstLaunchApproval(String message) {
        Intrinsics.checkParameterIsNotNull(message, "s");
        Timber.w( "trackerNeedsFirstLaunchApproval() called with: %s", message);
    }

    @Override
    public void buildDidEnd(TrackerListener.HitStatus hitStatus, String encodedUrl) {
        Intrinsics.checkParameterIsNotNull(hitStatus, "hitStatus");
        Intrinsics.checkParameterIsNotNull(encodedUrl, "encodedUrl");

        String url;
        try {
            // Decodes the hit URL as UTF-8 so the log is readable; if that encoding is
            // unsupported, the raw string is logged instead.
            url = URLDecoder.decode(encodedUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            url = encodedUrl;
        }

        Timber.w("buildDidEnd() called with: %s", url);
    }

    @Override
    public void setConfigEnd() {
    }

    @Override
    public void sendDidEnd(TrackerListener.HitStatus hitStatus, String message) {
        Intrinsics.checkParameterIsNotNull(hitStatus, "hitStatus");
        Intrinsics.checkParameterIsNotNull(message, "s");

        Timber.w( "sendDidEnd() called with: %s", message);
    }

    @Override
    public void didCallPartner(String message) {
        Intrinsics.checkParameterIsNotNull(message, "s");
        Timber.w( "didCallPartner() called with: %s", message);
    }

    @Override
    public void warningDidOccur(String message) {
        Intrinsics.checkParameterIsNotNull(message, "s");
        Timber.w( "warningDidOccur() called with: %s", message);
    }

    @Override
    public void saveDidEnd(String message) {
        Intrinsics.checkParameterIsNotNull(message, "s");
        Timber.w( "saveDidEnd() called with: %s", message);
    }

    @Override
    public void errorDidOccur(String message) {
        Intrinsics.checkParameterIsNotNull(message, "s");
        Timber.w( "errorDidOccur() called with: %s", message);
    }

    // Inner Classes ---------------------------------------------------------------------------------

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
