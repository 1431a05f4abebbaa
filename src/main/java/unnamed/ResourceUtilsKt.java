/*
 * Utility functions: pick the image spec closest to a target width and aspect ratio, close a
 * resource while keeping an earlier failure primary, write a composer's remembered value only when
 * it differs, and rethrow any throwable unchecked. EMPTY is a CompactMap with no entries.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

@UtilityClass
public final class ResourceUtilsKt {
    public static final CompactMap EMPTY = new CompactMap(0, new long[0], new Object[0]);

    // Picks the entry whose width is closest to the target width, also weighing
    // how far its height is from the given aspect ratio; key 1 is never chosen
    // by the search itself.
    public static ImageSpec findClosestEntry(int targetWidth, Map entries, float aspectRatio) {
        // Negative widths clamp to 0, and a width of 0 then returns null.
        if (targetWidth <= 0) {
            targetWidth = 0;
        }
        if (targetWidth > 0 && entries != null) {
            int bestKey = 1;
            float bestScore = -1.0F;
            for (Number number : (Set<Number>) entries.keySet()) {
                int key = number.intValue();
                if (key != 1) {
                    ImageSpec spec = (ImageSpec) entries.get(key);
                    int width;
                    // A missing spec is scored as 0 wide and 0 high.
                    if (spec != null) {
                        width = spec.getWidth();
                    } else {
                        width = 0;
                    }
                    int height = spec != null ? spec.getHeight() : 0;
                    float widthDiff = Math.abs(targetWidth - width);
                    float ratioDiff = 0.0F;
                    if (aspectRatio > 0.0F) {
                        ratioDiff = Math.abs(width * aspectRatio - height);
                    }
                    // Ratio error weighs three times as much as width error. With target 400 and
                    // ratio 0.5625, a 320x180 entry scores 80 + 0 = 80, while a 480x300 entry
                    // scores 80 + 30*3 = 170, so 320x180 wins.
                    float score = ratioDiff * 3.0F + widthDiff;
                    // The -1 sentinel makes the first scored key win outright; after that only a
                    // strictly lower score replaces it, so ties keep the entry met first in
                    // iteration order.
                    if (!(score < bestScore) && bestScore != -1.0F) {
                        continue;
                    }
                    bestKey = key;
                    bestScore = score;
                }
            }
            // If the map is empty or holds only key 1, bestKey stays 1 and that entry is returned
            // when present.
            ImageSpec best = (ImageSpec) entries.get(bestKey);
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable == null) {
                return;
            }
            // With no earlier failure the resource is closed directly, and any close exception
            // propagates.
            if (cause == null) {
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                    return;
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorUtils.close((ExecutorService) autoCloseable);
                    return;
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                    return;
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                    return;
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                    return;
                } else if (autoCloseable instanceof DrmManagerClient) {
                    ((DrmManagerClient) autoCloseable).release();
                    return;
                } else if (autoCloseable instanceof ContentProviderClient) {
                    ((ContentProviderClient) autoCloseable).release();
                    return;
                } else {
                    PlayerReleaseTimeoutHandler.throwIllegalArgument();
                    return;
                }
            }
            // With an earlier failure, an exception while closing is attached to it as suppressed,
            // so the original cause stays the one reported.
            try {
                ResourceCloser.close(autoCloseable);
            } catch (Throwable closeException) {
                ThrowableUtils.addSuppressed(cause, closeException);
            }
        } catch (Throwable thrown) {
            // Anything thrown is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final void updateRememberedValue(ActionEvent actionEvent, Function2 function2, Object obj) {
        // Nothing happens when not inserting and the stored value already equals obj; otherwise
        // the value is stored and function2 is applied with it.
        if (!actionEvent.isInserting() && Intrinsics.areEqual(actionEvent.rememberedValue(), obj)) {
            return;
        }
        actionEvent.updateRememberedValue(obj);
        actionEvent.apply(function2, obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
