/*
 * Wraps a platform display cutout so callers can read its waterfall insets on any API level and
 * can compare or hash wrappers by the cutout they hold. The nested Api28Impl and Api30Impl classes
 * each forward single calls to the platform object, grouped by the API level their methods belong
 * to.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {

    public final DisplayCutout displayCutout;

    public static final class Api30Impl {
        public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    public static final class Api28Impl {
        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final CompatInsets getWaterfallInsets() {
        CompatInsets compatInsets;
        // Waterfall insets exist on the platform only from API 30. Older devices get
        // CompatInsets.ZERO instead of a call to a method they lack.
        if (Build.VERSION.SDK_INT >= 30) {
            compatInsets = CompatInsets.fromPlatform(Api30Impl.getWaterfallInsets(this.displayCutout));
        } else {
            compatInsets = CompatInsets.ZERO;
        }
        return compatInsets;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both defer to the wrapped cutout, so wrappers around equal cutouts
        // act as equal map keys.
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
