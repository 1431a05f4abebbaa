/*
 * Holds fixed design tokens (ScrimType colour roles, opacities, sizes and shapes) and static
 * helpers that log through android.util.Log or read UTF-8 text. Every log helper takes LOCK and
 * builds its message with appendStackTrace, which attaches a throwable's trace or a short
 * no-network note. readUtf8 asks its source to buffer everything and hands the buffer's full size
 * to readUtf8Body, which decodes and consumes those bytes.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public final class ComponentTokens {
    /**
     * Shared by all log helpers and appendStackTrace; Java monitors are reentrant, so
     * appendStackTrace taking LOCK again inside a helper does not block.
     */
    public static final Object LOCK = new Object();
    public static final ScrimType surfaceColor = ScrimType.Surface;
    public static final float fullOpacity;
    public static final ScrimType contentColor;
    public static final float disabledContentOpacity;
    public static final ScrimType disabledContentColor;
    public static final float stateLayerOpacity;
    public static final ScrimType stateLayerColor;
    public static final float disabledStateOpacity;
    public static final ScrimType surfaceContainerHighest;
    public static final float disabledContainerOpacity;
    public static final ScrimType containerColor;
    public static final ScrimType iconColor;
    public static final ShapeToken shape;
    public static final float containerHeight;
    public static final float iconSize;
    public static final ScrimType selectedContentColor;
    public static final ScrimType primaryColor;
    public static final float minWidth;
    public static final float minHeight;
    public static final float borderWidth;
    public static final ShapeToken borderShape;
    public static final float largeWidth;
    public static final ScrimType borderColor;
    public static final ScrimType disabledBorderColor;
    public static final float iconPadding;
    public static final ScrimType disabledContainerColor;
    public static final ScrimType disabledContainerColorDefault;

    static {
        fullOpacity = 1.0f;
        contentColor = ScrimType.OnSurface;
        disabledContentOpacity = 0.38f;
        disabledContentColor = contentColor;
        stateLayerOpacity = 0.12f;
        stateLayerColor = disabledContentColor;
        disabledStateOpacity = 0.38f;
        surfaceContainerHighest = ScrimType.SurfaceContainerHighest;
        disabledContainerOpacity = 0.38f;
        containerColor = surfaceContainerHighest;
        iconColor = stateLayerColor;
        shape = ShapeToken.CornerFull;
        containerHeight = 28.0f;
        iconSize = 24.0f;
        selectedContentColor = ScrimType.OnPrimaryContainer;
        primaryColor = ScrimType.Primary;
        minWidth = 40.0f;
        minHeight = 32.0f;
        borderWidth = 2.0f;
        borderShape = shape;
        largeWidth = 52.0f;
        borderColor = ScrimType.Outline;
        disabledBorderColor = borderColor;
        iconPadding = 16.0f;
        disabledContainerColor = containerColor;
        disabledContainerColorDefault = disabledContainerColor;
    }

    /**
     * Returns str unchanged when th is null or the trace text is empty; otherwise appends the text
     * indented by two spaces per line plus a trailing newline, e.g. "fail" with trace "A\nB" gives
     * "fail\n  A\n  B\n".
     */
    public static String appendStackTrace(String str, Throwable th) {
        String str2;
        if (th != null) {
            synchronized (LOCK) {
                Throwable th2 = th;
                // Walks th and then its causes; any UnknownHostException in the chain replaces the
                // whole trace with a one-line note, otherwise the loop ends at a null cause and
                // the full trace of th is used.
                while (true) {
                    if (th2 == null) {
                        str2 = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    } else if (th2 instanceof UnknownHostException) {
                        str2 = "UnknownHostException (no network)";
                        break;
                    } else {
                        th2 = th2.getCause();
                    }
                }
            }
        } else {
            str2 = null;
        }
        if (TextUtils.isEmpty(str2)) {
            return str;
        }
        return StringBuilders.of(str, "\n  ").append(str2.replace("\n", "\n  ")).append('\n').toString();
    }

    public static final String readUtf8Body(BufferedSource readUtf8Body, long j) {
        // A zero length returns an empty string without touching the buffer.
        if (j == 0) {
            return "";
        }
        Segment segment = readUtf8Body.head;
        if (segment != null) {
            // Fast path: the head segment alone holds j bytes, so they are decoded in place from
            // pos, capped at limit, then skipped; otherwise the j bytes are copied out first.
            if (segment.size() >= j) {
                byte[] data = segment.data;
                int pos = segment.pos;
                String decode = Utf8.decode(data, pos, Math.min(segment.limit, ((int) j) + pos));
                readUtf8Body.skip(j);
                return decode;
            }
            byte[] readBytes = BufferUtils.readBytes(readUtf8Body, (int) j);
            return Utf8.decode(readBytes, 0, readBytes.length);
        }
        // Reached only when the head segment is null while j is nonzero.
        ErrorUtils.fail("Unreacheable");
        return null;
    }

    /**
     * Passes no throwable, so the message is logged as given; the same holds for error, info and
     * warn.
     */
    public static void debug(String str, String str2) {
        synchronized (LOCK) {
            Log.d(str, appendStackTrace(str2, null));
        }
    }

    public static void error(String str, String str2) {
        synchronized (LOCK) {
            Log.e(str, appendStackTrace(str2, null));
        }
    }

    /**
     * Unlike error, attaches th's trace or the no-network note to the message.
     */
    public static void errorWithCause(String str, String str2, Throwable th) {
        synchronized (LOCK) {
            Log.e(str, appendStackTrace(str2, th));
        }
    }

    public static void info(String str, String str2) {
        synchronized (LOCK) {
            Log.i(str, appendStackTrace(str2, null));
        }
    }

    public static final String readUtf8(StreamingSource source) {
        source.getClass();
        // Requests up to Long.MAX_VALUE bytes so the buffer holds all the source can supply before
        // its whole size is decoded.
        source.request(Long.MAX_VALUE);
        return readUtf8Body(source.getBuffer(), source.getBuffer().size);
    }

    public static void warn(String str, String str2) {
        synchronized (LOCK) {
            Log.w(str, appendStackTrace(str2, null));
        }
    }

    public static void warnWithCause(String str, String str2, Throwable th) {
        synchronized (LOCK) {
            Log.w(str, appendStackTrace(str2, th));
        }
    }
}
