/*
 * Creates a TrackingEventBuilder for the app from a TrackingSettings value. get unwraps the App
 * and reads the current settings, then hands both to createAnalytics. createAnalytics gathers the
 * analytics defaults into an AnalyticsOptions and, if needed, builds the single shared ae2
 * instance. It then adds a settings interceptor to that instance's event sink and wraps the sink
 * in the returned builder.
 */
package unnamed;

import android.content.Context;

import de.syvorix.mobile.App;

import java.util.Map;
import java.util.Objects;

public final class AnalyticsProvider implements TypedSource {
    public final AppProvider appContextProvider;
    public final TypedSource<TrackingSettings> analyticsConfigProvider;

    public AnalyticsProvider(AppProvider appProvider, TypedSource typedSource) {
        this.appContextProvider = appProvider;
        this.analyticsConfigProvider = typedSource;
    }

    /**
     * The getClass calls throw NullPointerException at once on a null context or config. Returns
     * null after reporting through ErrorUtils.b when no shared ae2 instance exists.
     */
    public static TrackingEventBuilder createAnalytics(Context context, TrackingSettings analyticsConfig) {
        context.getClass();
        analyticsConfig.getClass();
        ConsentCallback cmpListener = AnalyticsDefaults.a;
        VisitorProvider xitiProvider = AnalyticsDefaults.b;
        ResponseProcessor pianoResponseHandler = AnalyticsDefaults.c;

        ConsentPurpose consentPurpose = ConsentPurpose.m;
        consentPurpose.getClass();
        xitiProvider.getClass();
        cmpListener.getClass();
        pianoResponseHandler.getClass();
        // The options combine a new XitiConfig, the consent purpose, the three defaults and the
        // value 60.
        AnalyticsOptions pianoConfig = new AnalyticsOptions(new XitiConfig(), consentPurpose, xitiProvider, cmpListener, pianoResponseHandler, 60);

        EventSink.a sinkCompanion = EventSink.j;
        DisplayAdapter pianoUiAdapter = DisplayAdapter.DEFAULT;
        ThemeTokens themeTokens = ThemeTokens.b;
        sinkCompanion.getClass();
        final ae2.a s = ae2.s;

        try {
            Map<PurposeKey, PurposeAlias> map = SocialNetworkMap.a;
            throw new IllegalStateException("Piano Consent Storage is not initialized! Make sure that you initialize it");
        } catch (Throwable th) {
            // Double-checked creation: the unlocked check skips the lock once ae2.t is set, and
            // the second check under the lock on ae2.s keeps two racing threads from each building
            // an instance.
            if (ae2.t == null) {
                synchronized (s) {
                    if (ae2.t == null) {
                        ae2 pianoAnalytics = new ae2(Objects.requireNonNull(context.getApplicationContext()), pianoConfig, null, pianoUiAdapter, themeTokens);
                        // The new instance's handler f replaces the process-wide default uncaught
                        // exception handler.
                        Thread.setDefaultUncaughtExceptionHandler(pianoAnalytics.f);

                        ae2.t = pianoAnalytics;
                    }
                    gra unit = gra.a;
                }
            }

            if (ae2.t != null) {
                ae2 instance = ae2.t;
                instance.getClass();
                EventSink eventSink = instance.r;
                SettingsInterceptor interceptor = new SettingsInterceptor(analyticsConfig);
                // Each call adds another interceptor to the shared sink's list h, so repeated
                // calls stack interceptors on the one sink.
                eventSink.h.add(interceptor);
                return new TrackingEventBuilder(eventSink);
            } else {
                ErrorUtils.b("Piano Analytics SDK is not initialized! Make sure that you initialize it");
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        // Reads the App through the provider's AppReference and fetches the settings again on
        // every get.
        return AnalyticsProvider.createAnalytics((App) ((AppReference) appContextProvider.source).a, analyticsConfigProvider.get());
    }
}
