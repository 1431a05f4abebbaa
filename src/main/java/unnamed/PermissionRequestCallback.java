/*
 * Turns a map of permission to granted flag into the arrays that onRequestPermissionsResult
 * expects, then delivers them to the fragment of the oldest pending request.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionRequestCallback implements ResultCallback {
    public final FragmentManager fragmentManager;

    public PermissionRequestCallback(FragmentManagerImpl fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        Map map = (Map) obj;
        // Names and results come from keySet and values separately. They line up only because a
        // Map iterates both views in the same order.
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // true becomes 0 (PackageManager.PERMISSION_GRANTED) and false becomes -1
            // (PERMISSION_DENIED). A null value throws NullPointerException on unboxing.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        // As with the other result callbacks, the request is taken from the head of
        // launchedFragments. An empty queue only logs a warning.
        FragmentManager.PendingRequest pollFirst = fragmentManager.launchedFragments.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = pollFirst.who;
        int i = pollFirst.requestCode;
        Fragment findFragmentByWho = fragmentManager.fragmentStore.findFragmentByWho(str);
        // An unknown who key drops the result after the arrays are already built.
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        findFragmentByWho.onRequestPermissionsResult(i, strArr, iArr);
    }
}
