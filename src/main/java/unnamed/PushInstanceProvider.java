/*
 * Supplies the push client singleton, running the app initializer on each invoke before fetching
 * it.
 */
package unnamed;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;

public final class PushInstanceProvider implements xq3 {
    @Override
    public final Object invoke() {
        App.initializer.initialize();
        BreakingPush instance = BreakingPush.getInstance();
        return instance;
    }
}
