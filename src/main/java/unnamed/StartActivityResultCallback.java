/*
 * Delivers the result of a started activity to the fragment of the matching pending request,
 * through onActivityResult with its request code, result code and data.
 */
package unnamed;

import android.util.Log;

public final class StartActivityResultCallback implements ResultCallback {
    public final FragmentManager fragmentManager;

    public StartActivityResultCallback(FragmentManagerImpl fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // Unlike the IntentSender and permission callbacks, this one takes the newest pending
        // request from the tail of launchedFragments, so results pair with the most recent launch.
        FragmentManager.PendingRequest pollLast = fragmentManager.launchedFragments.pollLast();
        if (pollLast == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = pollLast.who;
        int i = pollLast.requestCode;
        Fragment findFragmentByWho = fragmentManager.fragmentStore.findFragmentByWho(str);
        // A fragment no longer found by its who key only logs a warning, and the result is
        // dropped.
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        findFragmentByWho.onActivityResult(i, activityResult.resultCode, activityResult.data);
    }
}
