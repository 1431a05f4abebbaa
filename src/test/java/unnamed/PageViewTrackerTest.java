/*
 * Puts a bare Page fragment into a FragmentActivity and starts its PageViewTracker with a Tracking
 * that holds only static content data. It then inspects the app's measurement SDK object: one
 * metadata entry with the asset id and section from StaticContent, and an open static view.
 * Pausing the activity must close that static view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvetia.app.sdk.AppSdk;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A page with Nielsen static content loads its metadata into the Nielsen SDK and ends it when left. */
@RunWith(RobolectricTestRunner.class)
public class PageViewTrackerTest {
    public static class Page extends Fragment {
        /**
         * The tracker is given the fragment itself, and pausing the host activity is enough to end
         * its static view.
         */
        public final PageViewTracker tracker = new PageViewTracker(this);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void aStaticPageViewLoadsItsNielsenMetadataAndEndsWhenThePageIsLeft() throws JSONException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        // commitNow adds the fragment synchronously, so it is attached and resumed before tracking
        // starts.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NielsenTrackingData.StaticContent content = new NielsenTrackingData.StaticContent("static", "impressum-100", "Impressum", "NewsApp", "Android");
        page.tracker.startTracking(new Tracking(null, null, null, null, new NielsenTrackingData(null, null, content), null, null), null, null);

        // The SDK object comes from the app's component, and its metadata list and isStaticOpen
        // flag show the calls made on it.
        AppSdk sdk = App.ComponentHolder.getComponent().nielsenProvider.get().appSdk;
        assertEquals(1, sdk.metadata.size());
        assertEquals("impressum-100", sdk.metadata.get(0).getString("assetid"));
        assertEquals("Impressum", sdk.metadata.get(0).getString("section"));
        assertTrue(sdk.isStaticOpen);
        controller.pause();
        assertFalse(sdk.isStaticOpen);
    }
}
