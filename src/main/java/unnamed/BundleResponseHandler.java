/*
 * Groups unrelated static helpers with two interface callbacks. The helpers check a radix range,
 * compare characters with optional case folding, test for whitespace and order longs that pack a
 * float in the upper 32 bits with flags in bits 0 and 1. configure registers a suspend handler
 * under the default key. then turns a finished PendingTask into its Bundle result, or into an
 * IOException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

@ClassMetadata
public class BundleResponseHandler implements ScopeConfigurer, TaskContinuation {

    public static final BundleResponseHandler INSTANCE = new BundleResponseHandler();
    public static final BundleResponseHandler SHARED_INSTANCE = new BundleResponseHandler();

    /**
     * Accepts radix 2 through 36 inclusive. For example, 1 or 37 is handed to
     * RangeChecks.outOfRange together with the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (!(2 <= radix && radix < 37)) {
            RangeChecks.outOfRange(ItemCallbackInvoker.concat("radix ", radix, " was not in valid range "), new IntStepRange(2, 36, 1));
        }
    }

    // Values with the first flag set sort first; otherwise the encoded floats decide,
    // and on equal signs values with the second flag set sort first.
    public static final int compareEncoded(long v1, long v2) {
        // For example, if only v1 has bit 0 set, the method returns -1 before either float is
        // read.
        boolean hasFirstFlag = BundleResponseHandler.hasFirstFlag(v1);
        if(hasFirstFlag != BundleResponseHandler.hasFirstFlag(v2)) {
            if(hasFirstFlag) {
                return -1;
            }
            return 1;
        }
        float encodedFloat = BundleResponseHandler.getEncodedFloat(v1);
        float encodedFloat1 = BundleResponseHandler.getEncodedFloat(v2);
        boolean hasSecondFlag = BundleResponseHandler.hasSecondFlag(v1);
        int compareTo = (int) Math.signum(encodedFloat - encodedFloat1);
        // The bit 1 tie-break applies only when both floats are non-negative and the second flags
        // differ. For example, v1 = 3.0 with bit 1 set against v2 = 1.0 without it gives -1,
        // although 3.0 > 1.0. A NaN difference makes signum NaN, which casts to 0.
        return Math.min(BundleResponseHandler.getEncodedFloat(v1), BundleResponseHandler.getEncodedFloat(v2)) < 0.0f || hasSecondFlag == BundleResponseHandler.hasSecondFlag(v2) ? compareTo : (!hasSecondFlag ? 1 : -1);
    }

    public static final boolean charsMatch(char char1, char char2, boolean ignoreCase) {
        if(char1 == char2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }

        // Comparing the uppercase forms, then their lowercase forms, also matches pairs that only
        // agree after both mappings.
        char ignoreCaseChar1 = Character.toUpperCase(char1);
        char ignoreCaseChar2 = Character.toUpperCase(char2);
        return ignoreCaseChar1 == ignoreCaseChar2 || Character.toLowerCase(ignoreCaseChar1) == Character.toLowerCase(ignoreCaseChar2);
    }

    // The upper 32 bits hold the float value.
    public static final float getEncodedFloat(long l0) {
        return Float.intBitsToFloat(((int) (l0 >> 0x20)));
    }

    public static final boolean hasFirstFlag(long l0) {
        // Bit 0 carries the first flag and bit 1 the second, below the float stored in the upper
        // word.
        return (l0 & 0x1L) != 0;
    }

    public static final boolean hasSecondFlag(long l0) {
        return (l0 & 0x2L) != 0;
    }

    public static boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    @Override
    public void configure(ConfigScope scope, SuspendLambda lambda) {
        Function3 block = (Function3) lambda;
        scope.getClass();
        HandlerRegistry registry = scope.registry;
        SuspendHandler handler = new SuspendHandler(block, null);
        // The block is wrapped with a null second argument and stored under HandlerKey.DEFAULT.
        registry.register(HandlerKey.DEFAULT, handler);
    }

    @Override
    public Object then(PendingTask task) throws IOException {
        if(task.isSuccessful()) {
            return (Bundle)task.getResult();
        }
        // Level 3 is Log.DEBUG, so the message is only built when debug logging is enabled for the
        // "Rpc" tag.
        if(Log.isLoggable("Rpc", 3)) {
            StringBuilder message = new StringBuilder();
            message.append("Error making request: ");
            message.append(String.valueOf(task.getException()));
            Log.d("Rpc", message.toString());
        }
        // Every failure surfaces as the same IOException message, with the task's exception kept
        // as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
