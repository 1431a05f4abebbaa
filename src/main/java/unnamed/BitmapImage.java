/*
 * Adapts an Android Bitmap to ImageSource: width and height come straight from the bitmap, the
 * pixel format is mapped from its Bitmap.Config through PixelFormats, and prepare() calls
 * prepareToDraw.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage implements ImageSource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap image) {
        this.bitmap = image;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    public final int getPixelFormat() {
        Bitmap.Config config = this.bitmap.getConfig();
        return PixelFormats.fromConfig(config);
    }

    public final void prepare() {
        this.bitmap.prepareToDraw();
    }
}
