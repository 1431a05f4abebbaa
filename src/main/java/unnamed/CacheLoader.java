/*
 * Callable that looks in the app cache directory for a stored copy of a fetcher's data, trying the
 * JSON-named file first and then the ZIP-named one. It parses whichever file opens. A parse result
 * with a non-null value is wrapped in a new ki5. If no file is found, the file fails to open, or
 * parsing gives a null value, fetcher.a() is called instead. An IOException from that call becomes
 * the failure inside the returned ki5 rather than being thrown.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class CacheLoader implements Callable {
    public final Context context;
    public final String fileName;

    public CacheLoader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    // Serves the composition from the disk cache and falls back to fetching it.
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ck6 fetcher = new ck6(this.context, this.fileName);
        i93 zip = i93.ZIP;
        yj6 cache = fetcher.b;
        String url = (String) cache.b;
        th5 composition = null;
        d37 cached;
        // The two labeled blocks let the found path carry an opened stream with its type, while
        // any break out of missing leaves cached null.
        found:
        {
            missing:
            {
                i93 json;
                File file;
                FileInputStream stream;
                try {
                    Context cacheContext = (Context) cache.a;
                    json = i93.JSON;
                    // The JSON-named file takes priority, and the ZIP-named file is only tried
                    // when the JSON one does not exist.
                    file = new File(cacheContext.getCacheDir(), yj6.a(url, json, false));
                    if (!file.exists()) {
                        file = new File(cacheContext.getCacheDir(), yj6.a(url, zip, false));
                        if (!file.exists()) {
                            file = null;
                        }
                    }
                    if (file == null) {
                        break missing;
                    }
                    stream = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    break missing;
                }
                // The type is derived from the path suffix, so a path ending in .zip is read as
                // ZIP and anything else as JSON.
                i93 extension = file.getAbsolutePath().endsWith(".zip") ? zip : json;
                file.getAbsolutePath();
                cg5.a();
                cached = new d37<>(extension, stream);
                break found;
            }
            cached = null;
        }
        if (cached != null) {
            i93 cachedExtension = (i93) cached.a;
            InputStream input = (InputStream) cached.b;
            String cacheKey = fetcher.a;
            ki5 cachedResult;
            // The ZipInputStream is closed through cva.b in the finally block, so it is closed
            // even when vh5.d throws.
            if (cachedExtension == zip) {
                ZipInputStream zipStream = new ZipInputStream(input);
                try {
                    cachedResult = vh5.d(zipStream, cacheKey);
                } finally {
                    cva.b(zipStream);
                }
            } else {
                cachedResult = vh5.b(input, cacheKey);
            }
            Object value = cachedResult.a;
            // A parse result with a null value falls through to calling the fetcher, so an
            // unreadable cache entry leads to a fetch rather than to a returned failure.
            if (value != null) {
                composition = (th5) value;
            }
        }
        ki5 result;
        if (composition != null) {
            result = new ki5<>(composition);
        } else {
            cg5.a();
            try {
                result = fetcher.a();
            } catch (IOException e) {
                result = new ki5<>(e);
            }
        }
        return result;
    }
}
