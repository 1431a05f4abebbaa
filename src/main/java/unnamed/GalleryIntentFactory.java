/*
 * Activity result contract for the gallery: it passes GalleryArgs in an intent extra and reads
 * back a teaser id and an updated position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import de.syvorix.mobile.ui.gallery.GalleryActivity;
import de.syvorix.mobile.ui.gallery.GalleryArgs;

public final class GalleryIntentFactory
extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        GalleryArgs args = (GalleryArgs) input;
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("de.syvorix.mobile.KEY_GALLERY_ARGS", args);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        String teaserId = intent != null ? intent.getStringExtra("de.syvorix.mobile.KEY_TEASER_ID") : null;
        int n = intent != null ? intent.getIntExtra("de.syvorix.mobile.KEY_UPDATED_GALLERY_POSITION", -1) : -1;
        // -1 is Activity.RESULT_OK, so a GalleryResult comes back only for an OK result whose
        // intent carries a position. A null intent or a missing position gives null, and teaserId
        // may still be null.
        return resultCode != -1 || n == -1 ? null : new GalleryResult(teaserId, n);
    }
}
