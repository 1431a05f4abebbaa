package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

public final class TeaserTracker {
    public final TrackingHttpClient httpClient;
    public final TrackingPreferences preferences;
    public final ConsentSource consentSource;
    public final TaskScope scope;

    /**
     * The scope gets its own job, so every tracking request runs under it on the given dispatcher.
     */
    public TeaserTracker(TrackingHttpClient httpClient, TrackingPreferences preferences, ConsentSource consentSource, TaskDispatcher dispatcher) {
        super();
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.consentSource = consentSource;
        this.scope = TaskScopes.create(TaskContext.Companion.defaultContext.combine(JobFactory.create(), dispatcher));
    }

    /**
     * Returns null if the template cannot be parsed or expanded. The error is logged, not thrown,
     * so callers must check for null.
     */
    public static String expandTemplate(String template, Fn1 configure) {
        try {
            UrlTemplate urlTemplate = UrlTemplate.parse(template);
            configure.invoke(urlTemplate);
            return urlTemplate.build();
        }
        catch(MalformedTemplateException e) {
            Log2.logger.error(e, "invalid template uri");
            return null;
        }
        catch(TemplateExpansionException e) {
            Log2.logger.error(e, "error expanding uri template");
            return null;
        }
    }

    public final void addTrackingParams(UrlTemplate template) {
        // The tracking id is sent only while consent is true. Without consent the parameter is set
        // to null.
        String trackingId = ((Boolean) this.consentSource.getConsent().getValue()).booleanValue() ? this.preferences.getTrackingId() : null;
        template.set("trackingId", trackingId);
        template.set("appId", "YOUR_APP_ID");
    }

    /**
     * Does nothing if the tracking, common data, templates or URL are missing, or if expansion
     * fails.
     */
    public final void fetchTrackingPixels(Teaser teaser) {
        Tracking tracking = teaser.getTracking();
        TrackingCommon common = tracking != null ? tracking.getCommon() : null;

        if(common == null) {
            return;
        }

        Tracking currentTracking = teaser.getTracking();
        if(currentTracking == null) {
            return;
        }

        TrackingData trackingData = currentTracking.getTrackingData();
        if(trackingData == null) {
            return;
        }

        TrackingTemplates templates = trackingData.getTemplates();
        if(templates == null) {
            return;
        }

        String url = templates.getUrl();
        if(url == null) {
            return;
        }

        String expandedUrl = TeaserTracker.expandTemplate("https:".concat(url), new TeaserTemplateParams(this, teaser, common));
        if(expandedUrl == null) {
            return;
        }

        TrackingContext context = new TrackingContext(expandedUrl);
        TrackingRequestTask task = new TrackingRequestTask(this, expandedUrl, null);
        // The request is launched and not awaited, so this method returns before it finishes.
        CoroutineBuilders.launch(this.scope, context, null, task, 2);
    }
}
