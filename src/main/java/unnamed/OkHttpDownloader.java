/*
 * Builds an OkHttpClient with an on-disk HTTP cache in a subdirectory of the app cache directory,
 * sized from the volume's total capacity.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpDownloader implements ImageDownloader {
    public final OkHttpClient client;

    public OkHttpDownloader(Context context) {
        Requester requesterPicasso = SharedDefaults.requester;
        File cacheFile = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");

        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        long cacheSize = 5 * 1024 * 1024; // 5MB default

        try {
            StatFs stats = new StatFs(cacheFile.getAbsolutePath());
            // 2% of the volume's total bytes (block count times block size, divided by 50); if
            // StatFs throws IllegalArgumentException, the 5 MB fallback stays.
            long availableSpace = stats.getBlockCountLong() * stats.getBlockSizeLong() / 50;
            cacheSize = availableSpace;
        } catch (IllegalArgumentException ignored) {
        }

        // Clamps the size to 5–50 MB. Example: a 64 GB volume gives about 1.3 GB, which is cut to
        // 50 MB, while a 100 MB volume gives 2 MB, which is raised to 5 MB.
        long maxCacheSize = Math.max(Math.min(cacheSize, 50 * 1024 * 1024), 5 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(cacheFile, maxCacheSize));

        client = builder.build();
        client.cache();
    }
}
