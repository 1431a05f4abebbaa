/*
 * Gates two analytics trackers, one built on the AT Internet library and one on the INFOnline
 * library, behind the opt-out flag kept in UserSettings. The trackers are created in the
 * constructor only if the user has not opted out. optOut stores the flag, destroys the INFOnline
 * tracker and drops both references. optIn clears the flag and recreates the trackers if either is
 * missing. Every forwarding method checks the flag again and skips any null tracker, so calls made
 * while opted out do nothing. Page views go to both trackers, while click events and the AT
 * Internet user id go only to the AT Internet tracker.
 */
package de.syvorix.mobile.base.tracking;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.atinternet.tracker.UserIdCallback;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.tracking.AtInternet;
import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.model.tracking.TrackingParams;
import de.infonline.lib.f;

public final class Analytics {
    public static final Companion Companion = new Companion(null);

    public static final Tracking PAGE_SETTINGS = new Tracking(
            "Sonderseite", null, new AtInternet(
            new TrackingParams("Einstellungen", null, "Sonderseite", null, null, null, null),
            null, null));
    /**
     * Has no AtInternet part, so AtInternetTracker sends no screen view for it and clears the page
     * parameters it remembered for later clicks, while the INFOnline tracker still receives it.
     */
    public static final Tracking PAGE_SEARCH = new Tracking("ZDF_Nachrichten/suche", null, null);

    private final Context context;
    private final UserSettings userSettings;
    /**
     * Both tracker fields are null while the user is opted out or before optIn has run; optOut
     * sets them back to null.
     */
    private INFOnlineTracker infOnlineTracker;
    private AtInternetTracker atInternetTracker;

    public Analytics(Context context, UserSettings userSettings) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userSettings, "userSettings");
        this.context = context;
        this.userSettings = userSettings;

        // When the user is opted out at construction, no tracker exists, so each forwarding method
        // does nothing until optIn creates the trackers.
        if (!this.userSettings.isTrackingOptOut()) {
            initTrackers(this.context);
        }
    }

    public final Context getContext() {
        return context;
    }

    public final UserSettings getUserSettings() {
        return userSettings;
    }

    public final void optOut() {
        userSettings.optOutTracking(true);

        // Only the INFOnline tracker has a destroy step; the AT Internet tracker is only
        // dereferenced below.
        if (infOnlineTracker != null) {
            infOnlineTracker.destroy();
        }

        atInternetTracker = null;
        infOnlineTracker = null;
    }

    public final void optIn(Context context) {
        Intrinsics.checkParameterIsNotNull( context, "context");

        userSettings.optOutTracking(false);

        // If only one of the trackers exists, initTrackers replaces both with new instances.
        if (atInternetTracker != null && infOnlineTracker != null) {
            // Tracker already exists
            return;
        }

        // Uses the application context, whereas the constructor passes on the context it received.
        initTrackers(context.getApplicationContext());
    }

    public final void onActivityStart() {
        if (!userSettings.isTrackingOptOut()) {
            if (infOnlineTracker != null) {
                infOnlineTracker.onActivityStart();
            }
        }
    }

    public final void onActivityStop() {
        if (!userSettings.isTrackingOptOut()) {
            if (infOnlineTracker != null) {
                infOnlineTracker.onActivityStop();
            }
        }
    }

    public final void trackPageView(Tracking tracking) {
        // A null tracking is ignored, as is any call made while opted out.
        if (!userSettings.isTrackingOptOut() && tracking != null) {
            if (infOnlineTracker != null) {
                infOnlineTracker.trackPageView(tracking);
            }

            if (atInternetTracker != null) {
                atInternetTracker.trackPageView(tracking);
            }

            String trackingString = generatePITrackingString(tracking);
            printForDebug(trackingString);
        }
    }

    public final void trackClickEvent(ClickEvent clickEvent) {
        Intrinsics.checkParameterIsNotNull( clickEvent, "clickEvent");
        if (!userSettings.isTrackingOptOut()) {

            // Click events are sent only to the AT Internet tracker, which adds the event
            // parameters of the last page view it recorded.
            if (atInternetTracker != null) {
                atInternetTracker.trackClick(clickEvent);
            }

            String clickEventString = generateClickEventString(clickEvent);
            printForDebug(clickEventString);
        }
    }

    public final void requestIOLMultiIdentifier(f.a_2 callback) {
        Intrinsics.checkParameterIsNotNull( callback, "callback");
        if (!userSettings.isTrackingOptOut()) {
            if (infOnlineTracker != null) {
                infOnlineTracker.requestIOLMultiIdentifier(callback);
            }
        }
    }

    public final void requestAtInternetTrackerUserId(UserIdCallback callback) {
        Intrinsics.checkParameterIsNotNull( callback, "callback");
        if (!userSettings.isTrackingOptOut()) {
            if (atInternetTracker != null) {
                atInternetTracker.requestAtInternetTrackerUserId(callback);
            }
        }
    }

    /**
     * Each call builds fresh instances of both trackers with debug off and overwrites any existing
     * references.
     */
    private void initTrackers(Context context) {
        infOnlineTracker = new INFOnlineTracker(context, false);
        atInternetTracker = new AtInternetTracker(context, false);
    }

    private String generatePITrackingString(final Tracking tracking) {
        AtInternet atInternet = tracking.getAtInternet();
        String name = atInternet != null && atInternet.getPage() != null
                ? atInternet.getPage().getName()
                : null;

        String siteFirst = atInternet != null && atInternet.getCustomVars() != null
                && atInternet.getCustomVars().getSite() != null
                ? atInternet.getCustomVars().getSite().getId()
                : null;

        // With no AtInternet part, name and siteFirst print as the text null, so PAGE_SEARCH
        // yields Screen View|<cp>|null|null.
        return "Screen View" + "|" + tracking.getCp() + "|" + name + "|" + siteFirst;
    }

    private String generateClickEventString(final ClickEvent event) {
        return "Click Event" + "|" + event.getEventName();
    }

    private void printForDebug(final String message) {
    }

    public enum ClickEvent {

        STARTPAGE_SETTINGS_XPRESS("einstellungen::startseite::xpress"),
        STARTPAGE_SETTINGS_TOPICS("einstellungen::startseite::themen"),
        STARTPAGE_SETTINGS_BRANDS("einstellungen::startseite::sendungen");

        private final String eventName;

        ClickEvent(String eventName) {
            Intrinsics.checkParameterIsNotNull( eventName, "eventName");
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }

    }

    public static final class Companion {
        public final Tracking getPAGE_SETTINGS() {
            return PAGE_SETTINGS;
        }

        public final Tracking getPAGE_SEARCH() {
            return PAGE_SEARCH;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
