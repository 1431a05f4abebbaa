/*
 * Static helpers that share no state: three vt tokens built with the same 3, an await that can
 * return without calling a(continuation), checks and an unwrap around the ic0.a sentinel, and a
 * fraction-based color adjustment.
 */
package unnamed;

@uw4
public final class StateSegmentKt {
    public static final vt STATE_REGISTERED;
    public static final vt STATE_COMPLETED;
    public static final vt STATE_CANCELLED;

    static {
        STATE_REGISTERED = new vt(3, "STATE_REG");
        STATE_COMPLETED = new vt(3, "STATE_COMPLETED");
        STATE_CANCELLED = new vt(3, "STATE_CANCELLED");
    }

    public static final Object awaitUntilReady(on0 awaitableState, fq continuation) {
        Throwable error = awaitableState.k();
        if(error != null) {
            throw sneakyThrow(error);
        }

        // Returns gra.a without calling a(continuation) when d() is false and sizeInfo.c, cast to
        // int, is below 1048576. Otherwise the COROUTINE_SUSPENDED marker from a is passed back
        // unchanged.
        if(!awaitableState.d()) {
            dk0 sizeInfo = awaitableState.b();
            if((int)sizeInfo.c < 1048576) {
                return gra.a;
            }
        }

        Object result = awaitableState.a(continuation);
        if(result == vt1.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return gra.a;
        }
    }


    public static final fu8 unwrapSegment(Object x) {
        if(x != ic0.a) {
            return (fu8)x;
        }
        wd.b("Does not contain segment");
        return null;
    }


    public static final boolean isClosedSentinel(Object x) {
        return x == ic0.a;
    }

    public static final long fractionOf(float fraction, long targetColor) {
        // NaN, or any fraction of 1 or more, returns the color as is. Otherwise the value from
        // o51.d is scaled, for example 0.8 × 0.5 gives 0.4 for o51.b.
        if(!Float.isNaN(fraction) && !(fraction >= 1.0F)) {
            long start = targetColor;
            float alpha = o51.d(targetColor) * fraction;
            return o51.b(alpha, start);
        } else {
            return targetColor;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
