/*
 * Loads an animation from the app's assets on a worker thread and wraps either the parsed result
 * or the I/O failure in the returned object. A name ending in ".zip" is read as a zip archive, and
 * any other name is read as a JSON stream.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class AssetLoadTask implements Callable {
    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public final Object call() throws Exception {
        try {
            String str = this.assetName;
            // The asset name prefixed with "asset_" is passed to the loader as a key, so
            // "intro.json" becomes "asset_intro.json".
            String str2 = "asset_" + str;
            boolean endsWith = str.endsWith(".zip");
            Context context = this.context;
            if (endsWith) {
                ZipInputStream zipInputStream = new ZipInputStream(context.getAssets().open(str));
                try {
                    return AnimationLoader.fromZipStream(zipInputStream, str2);
                } finally {
                    // Closes the zip stream whether or not parsing throws, so the asset handle is
                    // released on both paths.
                    PathUtils.closeQuietly(zipInputStream);
                }
            }
            return AnimationLoader.fromJsonStream(context.getAssets().open(str), str2);
        } catch (IOException e) {
            // An I/O failure is returned as a result instead of being thrown, so callers see
            // success and failure the same way.
            return new LoadResult(e);
        }
    }
}
