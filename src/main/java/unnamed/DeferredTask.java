/*
 * A callback whose invoke picks one of two actions by kind. Kind 0 invokes the second object for
 * an anchor, maps it through the first object's A and xm4.a, and wraps the long in wm4. Any other
 * kind asks the HomeFragment's u() for its host and opens the stored URL there.
 */
package unnamed;

import de.syvorix.mobile.ui.home.HomeFragment;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;

public final class DeferredTask implements xq3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                var f = (px9) first;
                var cb = (xq3) second;
                var anchor = (s15) cb.invoke();
                long topLeft = xm4.a(f.A(anchor));
                return new wm4(topLeft);
            }
            default -> {
                var f = (HomeFragment) first;
                var url = (String) second;
                var host = f.u();
                // A host of any other type is skipped without error, so the call then only returns
                // gra.a.
                var web = (host instanceof ExozetWebHost e) ? e : null;
                if (web != null) {
                    web.openWeb(new ExozetWebArgs(url, null, null, false, 30));
                }
                return gra.a;
            }
        }
    }
}
