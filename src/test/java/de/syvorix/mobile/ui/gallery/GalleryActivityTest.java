/*
 * Tests the gallery screen in Robolectric. images() renders one small solid-colour PNG per colour,
 * serves it through NewsApiStandIn and wraps its URL in a ZdfImage; the test passes three of these
 * in GalleryArgs to GalleryActivity. It then checks the pager indicator's dot count, scrolls the
 * image list to the last page and closes the gallery, expecting RESULT_OK with that page in the
 * result intent.
 */
package de.syvorix.mobile.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import de.syvorix.mobile.stub.NewsApiStandIn;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImageSpec;
import unnamed.ZdfImage;

/** N10: the gallery pages through its images with the pager indicator and hands the page back on close. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /** Images of the given colours, served by the news API's stand-in. */
    static ArrayList<ZdfImage> images(NewsApiStandIn newsApi, int... colors) {
        ArrayList<ZdfImage> images = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // Each image is 40 by 30 pixels filled with one colour, and its ImageSpec is keyed by
            // that width of 40.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            // File names count from 0 and labels from 1: RED, GREEN and BLUE give image0.png to
            // image2.png and "Bild 1" to "Bild 3".
            String url = newsApi.putImage("image" + i + ".png", png.toByteArray());
            images.add(new ZdfImage("Bild " + (i + 1), "Unterschrift " + (i + 1), "Quelle", false,
                    Collections.singletonMap(40, new ImageSpec(url, 40, 30))));
        }
        return images;
    }

    @Test
    public void pagesThroughItsImagesWithTheIndicatorAndReturnsThePageShown() throws Exception {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        List<ZdfImage> images = images(newsApi, Color.RED, Color.GREEN, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("de.syvorix.mobile.KEY_GALLERY_ARGS", new GalleryArgs("teaser-1", images, 1, "Bilder", "bildergalerie"));
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        // Runs what setup() posted, so that the fragment and its indicator exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery fragment is the first fragment of the activity.
        GalleryFragment gallery = (GalleryFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // One dot per image.
        assertEquals(3, gallery.getBinding().pageIndicator.getDotCount());
        assertEquals(1, gallery.getBinding().pageIndicator.q);

        gallery.getBinding().imageList.scrollToPosition(2);
        // Idling lets the list's scroll reach the indicator.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, gallery.getBinding().pageIndicator.q);

        gallery.getBinding().closeButton.performClick();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // The page handed back on close is the one scrolled to; a result of -1 would mean the
        // extra is missing.
        assertEquals(2, shadowOf(controller.get()).getResultIntent().getIntExtra("de.syvorix.mobile.KEY_UPDATED_GALLERY_POSITION", -1));
        newsApi.stop();
    }
}
