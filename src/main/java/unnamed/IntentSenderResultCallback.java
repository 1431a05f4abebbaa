/*
 * Receives an IntentSender result, matches it to the oldest pending request, and forwards the
 * request code, result code and data to that fragment's onActivityResult.
 */
package unnamed;

import android.util.Log;

public final class IntentSenderResultCallback implements ResultCallback {
    public final FragmentManager fragmentManager;

    public IntentSenderResultCallback(FragmentManagerImpl fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // The pending request is removed from the head of the queue, so results are paired with
        // requests in the order they were started.
        FragmentManager.PendingRequest pollFirst = fragmentManager.launchedFragments.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = pollFirst.who;
        int i = pollFirst.requestCode;
        Fragment findFragmentByWho = fragmentManager.fragmentStore.findFragmentByWho(str);
        // If the fragment that started the request is no longer found by its who key, the result
        // is logged and dropped.
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        findFragmentByWho.onActivityResult(i, activityResult.resultCode, activityResult.data);
    }
}
