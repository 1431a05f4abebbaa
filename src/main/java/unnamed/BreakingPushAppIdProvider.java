/*
 * Supplies a new BreakingPushAppId on each call, as a Kotlin Function0 factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BreakingPushAppIdProvider implements Function0<BreakingPushAppId> {
    @Override
    public final BreakingPushAppId invoke() {
        return new BreakingPushAppId();
    }
}
