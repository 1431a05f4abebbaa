/*
 * Sends tracking-pixel requests for teasers. fetchTrackingPixels walks a teaser's tracking data
 * down to a URL template, prefixes https:, expands it and launches a TrackingRequestTask on this
 * class's own scope. addTrackingParams sets trackingId, only with consent, and appId on a
 * template. sendRequest makes a blocking HTTP call and closes the response.
 */
package unnamed;

import com.damnhandy.uri.template.MalformedUriTemplateException;
import com.damnhandy.uri.template.UriTemplate;
import com.damnhandy.uri.template.VariableExpansionException;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import timber.log.Timber;

public final class TeaserTracker {
    public final OkHttpClient httpClient;
    public final AppSettings preferences;
    public final ConsentSource consentSource;
    public final CoroutineScope scope;

    public TeaserTracker(OkHttpClient httpClient, AppSettings preferences, ConsentSource consentSource, CoroutineDispatcher dispatcher) {
        super();
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.consentSource = consentSource;
        // Job(null) gives a root job with no parent, so requests launched here run on the given
        // dispatcher and are not cancelled along with any caller.
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(dispatcher));
    }

    /**
     * Returns the expanded URL, or null with a logged error when the template is malformed or a
     * variable cannot be expanded; configure sets variables before expansion.
     */
    public static String expandTemplate(String template, Function1 configure) {
        try {
            UriTemplate urlTemplate = UriTemplate.fromTemplate(template);
            configure.invoke(urlTemplate);
            return urlTemplate.expand();
        }
        catch(MalformedUriTemplateException e) {
            Timber.e(e, "invalid template uri");
            return null;
        }
        catch(VariableExpansionException e) {
            Timber.e(e, "error expanding uri template");
            return null;
        }
    }

    public final void addTrackingParams(UriTemplate template) {
        // Without consent, getOrCreateTrackingId is never called and trackingId is set to null on
        // the template.
        String trackingId = this.consentSource.getConsent().getValue().booleanValue() ? this.preferences.getOrCreateTrackingId() : null;
        template.set("trackingId", trackingId);
        template.set("appId", "YOUR_APP_ID");
    }

    public final void fetchTrackingPixels(Teaser teaser) {
        Tracking tracking = teaser.getTracking();
        // Ends early when the teaser has no tracking or its tracking has no common part; tracking
        // is read again below.
        Common common = tracking != null ? tracking.getCommon() : null;

        if(common == null) {
            return;
        }

        Tracking currentTracking = teaser.getTracking();
        if(currentTracking == null) {
            return;
        }

        // Each missing link from tracking data to templates to URL ends the method without a
        // request.
        TrackingData trackingData = currentTracking.getZdfTrackingData();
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

        UrlRequestContext context = new UrlRequestContext(expandedUrl);
        TrackingRequestTask task = new TrackingRequestTask(this, expandedUrl, null);
        // CoroutineStart.DEFAULT schedules the task right away, and the context element carrying
        // the expanded URL is added to the scope's context.
        BuildersKt.launch(this.scope, context, CoroutineStart.DEFAULT, task);
    }

    /** Requests the pixel at the given URL; the answer is not read. */
    public final void sendRequest(String url) throws IOException {
        // execute() blocks the calling thread and throws IOException on failure; close() releases
        // the connection to the client even though the body is never read.
        this.httpClient.newCall(new Request.Builder().url(url).build()).execute().close();
    }
}
