/*
 * Fetches the current Firebase Cloud Messaging registration token asynchronously, and on success
 * saves it in preferences under the configured push key before starting console registration. A
 * failed token task is logged and dropped. An exception thrown while starting the request is
 * logged and swallowed, so the caller gets no result or error back.
 */
package com.pelrivo.breakingpush.helper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebasePushTokenHelper extends PushTokenHelper
{
    @Override
    public void getPushToken() {
        PushLog.d("PushTokenHelper", "FirebasePushTokenHelper - getPushToken");
        try {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            Task<String> tokenTask = firebaseMessaging.getToken();
            // The listener runs later, when the token task completes, so getPushToken returns
            // before any token is known.
            tokenTask.addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // On failure nothing is written and registration is not attempted, so any
                    // previously stored token stays in place.
                    if (!task.isSuccessful()) {
                        PushLog.e("PushTokenHelper", "Fetching FCM registration token failed - ", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    // The token is saved before registration is called, so it persists even if
                    // registration throws.
                    PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(ConfigurationManager.getConfigurationKeyPushKey(), token);
                    ConsoleManager.getInstance().registerWithConsoleInternal();
                }
            });
        } catch (Exception ex) {
            PushLog.e("PushTokenHelper", "Error :: "+ex.getMessage());
            ex.printStackTrace();
        }
    }
}
