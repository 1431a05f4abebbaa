package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.wear.ZDFWearableService;

/**
 * Fetches the wear repository from the application component each time it is invoked.
 */
public final class AppServiceProvider3 implements Fn0 {
    @Override
    public final Object invoke() {
        // static reads that make sure both classes are initialized
        int notificationId = ZDFWearableService.notificationId;
        AppScope scope = App.scope;
        return (WearRepository) App.companion.getComponent().wearRepository.get();
    }
}
