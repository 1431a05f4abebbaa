/*
 * Loads typefaces from a font provider and keeps up to 16 of them in an in-memory LRU cache keyed
 * by a string. getFontSync checks the cache, then fetches font data for the requests. It reduces
 * the provider status and the per-font results to one code, builds a typeface and caches it on
 * success. The executor, pending-reply map and lock are static state, set up once when the class
 * loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestWorker {

    public static final ThreadPoolExecutor executor;

    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingReplies;

    public static final Object lock;

    public static final LruCache<String, Typeface> memoryCache = new LruCache<>(16);

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        // Core size zero with core timeout allowed means no thread stays alive: an idle worker
        // ends after 10 seconds. With a maximum of one thread and an unbounded deque, queued tasks
        // run one at a time.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, deque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingReplies = new SimpleArrayMap<>();
    }

    /**
     * Joins each item's identifier with the style number and separates the entries with
     * semicolons. For example, items a and b with style 3 give a-3;b-3, and an empty list gives an
     * empty string.
     */
    public static String createFontKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sb.append(((FontRequestItem) list.get(i2)).identifier);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        String string = sb.toString();
        return string;
    }

    public static TypefaceResult getFontSync(String cacheId, Context context, List<FontRequestItem> requests, int style) {
        LruCache<String, Typeface> cache = memoryCache;
        Trace.beginSection(TraceNames.createName("getFontSync"));
        try {
            Typeface cached = cache.get(cacheId);
            if (cached != null) {
                return new TypefaceResult(cached);
            }
            FontFamilyResult familyResult;
            try {
                familyResult = FontProvider.fetchFonts(context, requests);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package maps to result code -1.
                return new TypefaceResult(-1);
            }
            List fontSets = familyResult.fontSets;
            int statusCode = familyResult.statusCode;
            // Reduce the provider status and the per-font results to a single result code.
            int resultCode;
            if (statusCode == 0) {
                FontFileInfo[] fonts = (FontFileInfo[]) fontSets.get(0);
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    for (FontFileInfo font : fonts) {
                        int fontResult = font.resultCode;
                        if (fontResult != 0) {
                            // The first failing font decides the code. Negative per-font results
                            // collapse to -3 and positive ones pass through, so results 0, 2 and
                            // -5 give 2.
                            resultCode = fontResult < 0 ? -3 : fontResult;
                            break;
                        }
                    }
                } else {
                    // A first font set that is null or empty gives code 1.
                    resultCode = 1;
                }
            } else if (statusCode == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface typeface;
            // Several font sets are combined only on API 29 and later. Otherwise only the first
            // set is used.
            if (fontSets.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(TraceNames.createName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontInfoWithFallback(context, fontSets, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontFileInfo[] fonts = (FontFileInfo[]) fontSets.get(0);
                Trace.beginSection(TraceNames.createName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontInfo(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface != null) {
                cache.put(cacheId, typeface);
                return new TypefaceResult(typeface);
            }
            // A null typeface is reported as -3 and is not cached, so the next call fetches again.
            return new TypefaceResult(-3);
        } finally {
            // Closes the outer trace section on every return path, the early cache-hit and error
            // returns included.
            Trace.endSection();
        }
    }

    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int resultCode;

        public TypefaceResult(int i) {
            this.typeface = null;
            this.resultCode = i;
        }

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }
}
