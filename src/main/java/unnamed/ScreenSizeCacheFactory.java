/*
 * Builds a cache sized from the device screen. Factories compare by their Context, so factories
 * with equal contexts are equal and hash alike.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeCacheFactory implements CacheFactory {
    public final Context context;

    public ScreenSizeCacheFactory(Context context) {
        this.context = context;
    }

    @Override // unnamed.CacheFactory
    public final Object create(CacheKey cacheKey) {
        // The larger screen dimension is used for both axes
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // A 1080 by 2400 display gives 2400 in either orientation, so rotation does not change the
        // size.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        MemorySizes.Builder builder = new MemorySizes.Builder(max);
        // The same builder is passed as both constructor arguments.
        return new Cache(builder, builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScreenSizeCacheFactory) {
            return ComparisonUtilsKt.objectEquals(this.context, ((ScreenSizeCacheFactory) obj).context);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
