/*
 * Starts a registered request through its LauncherRegistry. launch looks up the request code
 * stored for this launcher's key, marks the key as launched, and hands the code, contract and
 * input to the registry's onLaunch. unregister asks the registry to drop the key. The key must be
 * present in keyToCode before launch is called, or launch fails with the message below.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ResultLauncher<Object> {

    public final ResultContract<Object, Object> contract;

    public final String key;

    public final LauncherRegistry registry;

    public ActivityLauncher(LauncherRegistry launcherRegistry, String str, ResultContract<Object, Object> resultContract) {
        this.registry = launcherRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override
    public final void launch(Object obj) {
        LauncherRegistry launcherRegistry = this.registry;
        ArrayList arrayList = launcherRegistry.launchedKeys;
        LinkedHashMap keyToCode = launcherRegistry.keyToCode;
        String str = this.key;
        Object code = keyToCode.get(str);
        ResultContract<Object, Object> resultContract = this.contract;
        if (code != null) {
            int iIntValue = ((Number) code).intValue();
            // The key is recorded before onLaunch runs and removed again if onLaunch throws, so a
            // failed launch does not leave it listed in launchedKeys.
            arrayList.add(str);
            try {
                launcherRegistry.onLaunch(iIntValue, resultContract, obj);
                return;
            } catch (Exception e2) {
                arrayList.remove(str);
                throw e2;
            }
        }
        ErrorMessages.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", resultContract, " and input ", obj,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    public final void unregister() {
        this.registry.unregister(this.key);
    }
}
