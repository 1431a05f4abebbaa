/*
 * Opens one attachment's image in the gallery through the given activity-result launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import de.syvorix.mobile.ui.gallery.GalleryArgs;

import java.util.Collections;

/** Opens an attached image in the gallery. */
public final class GalleryOpener {
    public final ActivityResultLauncher launcher;

    public GalleryOpener(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void open(AttachmentItem item) {
        ZdfImage image = new ZdfImage(null, item.getDetails(), item.getVariant(), false, Collections.emptyMap());
        // The gallery gets a list with only this image and start position 0, so it opens on that
        // image.
        launcher.launch(new GalleryArgs(null, Collections.singletonList(image), 0, null, null));
    }
}
