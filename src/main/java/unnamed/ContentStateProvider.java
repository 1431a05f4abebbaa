/*
 * No-argument callback that returns the value obtained through get on the v member of App.a.a(),
 * cast to rd0.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.wear.ZDFWearableService;

public final class ContentStateProvider implements xq3 {
    @Override // unnamed.xq3
    public final Object invoke() {
        int i = ZDFWearableService.l;
        cx1 app = App.e;
        return (rd0) App.a.a().v.get();
    }
}
