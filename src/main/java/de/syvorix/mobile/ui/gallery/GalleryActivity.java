package de.syvorix.mobile.ui.gallery;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BundleUtils;
import unnamed.Log2;
import unnamed.Pair2;
import unnamed.StackTransaction;

public final class GalleryActivity extends BaseActivity {
    @Override
    public final void finish() {
        super.finish();

        // API 34 and later use overrideActivityTransition, and older releases use the deprecated
        // call. Both pass the same two animations. This runs after super.finish() so it applies to
        // this closing transition.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 2130772019, 2130772025);
        } else {
            //noinspection deprecation
            overridePendingTransition(2130772019, 2130772025);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when restoring from saved state, so a recreated activity never adds another
        // GalleryFragment here.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final GalleryArgs args;
            // The typed lookup exists from API 33 on. Older releases use the untyped one plus an
            // instanceof check, so an extra of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                args = intent.getParcelableExtra("de.syvorix.mobile.KEY_GALLERY_ARGS", GalleryArgs.class);
            } else {
                final Parcelable extra = intent.getParcelableExtra("de.syvorix.mobile.KEY_GALLERY_ARGS");
                args = extra instanceof GalleryArgs ? (GalleryArgs) extra : null;
            }

            // Missing or wrong-typed arguments close the activity. The return stops before any
            // fragment transaction is built.
            if (args == null) {
                Log2.INSTANCE.error("GalleryArgs have not been provided");
                finish();
                return;
            }

            final StackTransaction transaction = new StackTransaction(getFragmentStack());
            final BaseFragment fragment = new GalleryFragment();
            // The keys must match those GalleryFragment reads back. Images are copied into an
            // ArrayList because the fragment reads them with getParcelableArrayList.
            fragment.setArguments(BundleUtils.bundleOf(
                    new Pair2<>("de.syvorix.mobile.TEASER_ID", args.teaserId),
                    new Pair2<>("de.syvorix.mobile.KEY_IMAGES", new ArrayList<>(args.images)),
                    new Pair2<>("de.syvorix.mobile.KEY_SELECTED_INDEX", Integer.valueOf(args.selectedIndex)),
                    new Pair2<>("de.syvorix.mobile.KEY_GALLERY_NAME", args.galleryName),
                    new Pair2<>("de.syvorix.mobile.KEY_GALLERY_TYPE", args.galleryTrackingType)
            ));
            transaction.add(
                    android.R.id.content,
                    fragment,
                    null,
                    1
            );
            transaction.commit();
        }
    }
}
