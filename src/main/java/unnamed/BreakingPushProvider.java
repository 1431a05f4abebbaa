/*
 * Hands out BreakingPush's shared instance, from getInstance, through a Kotlin Function0 factory.
 */
package unnamed;

import com.pelrivo.breakingpush.BreakingPush;

import kotlin.jvm.functions.Function0;

public final class BreakingPushProvider implements Function0<BreakingPush> {
    @Override
    public final BreakingPush invoke() {
        return BreakingPush.getInstance();
    }
}
