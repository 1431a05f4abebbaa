/*
 * Hosts the gallery screen. On first creation it reads a GalleryArgs parcel from the launching
 * intent, copies its fields into an argument bundle and adds a GalleryFragment to the activity's
 * content container. On finish it swaps the default close animation for the gallery's own enter
 * and exit animations.
 */
package de.syvorix.mobile.ui.gallery;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.syvorix.mobile.R;

import java.util.ArrayList;

import kotlin.Pair;
import timber.log.Timber;

public final class GalleryActivity extends AppCompatActivity {
    @Override
    public final void finish() {
        super.finish();

        // From API 34 the per-activity close transition override is used. Older releases fall back
        // to overridePendingTransition, which applies to the transition started by the finish call
        // just made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.gallery_close_enter, R.anim.gallery_close_exit);
        } else {
            //noinspection deprecation
            overridePendingTransition(R.anim.gallery_close_enter, R.anim.gallery_close_exit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment that was already added. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final GalleryArgs args;
            // API 33 adds the type-checked getParcelableExtra. On older releases the untyped
            // result is cast only when it is a GalleryArgs, so a value of another type is handled
            // like a missing extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args = intent.getParcelableExtra("de.syvorix.mobile.KEY_GALLERY_ARGS", GalleryArgs.class);
            } else {
                final Parcelable extra = intent.getParcelableExtra("de.syvorix.mobile.KEY_GALLERY_ARGS");
                args = extra instanceof GalleryArgs ? (GalleryArgs) extra : null;
            }

            // Without arguments there is nothing to show, so the error is logged and the activity
            // closes instead of adding the fragment.
            if (args == null) {
                Timber.e("GalleryArgs have not been provided");
                finish();
                return;
            }

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            final Fragment fragment = new GalleryFragment();
            // The image list is copied into a new ArrayList. GalleryFragment.onCreate reads the
            // teaser ID and image list back under these same keys.
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("de.syvorix.mobile.TEASER_ID", args.teaserId),
                    new Pair<>("de.syvorix.mobile.KEY_IMAGES", new ArrayList<>(args.images)),
                    new Pair<>("de.syvorix.mobile.KEY_SELECTED_INDEX", Integer.valueOf(args.selectedIndex)),
                    new Pair<>("de.syvorix.mobile.KEY_GALLERY_NAME", args.galleryName),
                    new Pair<>("de.syvorix.mobile.KEY_GALLERY_TYPE", args.galleryTrackingType)
            ));
            // android.R.id.content is the activity's root content container, so the fragment fills
            // the screen without the activity setting a layout of its own; no tag is given.
            transaction.add(
                    android.R.id.content,
                    fragment,
                    null
            );
            transaction.commit();
        }
    }
}
