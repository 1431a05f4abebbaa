/*
 * Receives Firebase instance ID token refresh callbacks and forwards each one to the shared
 * BreakingPush instance, without reading the token here.
 */
package com.pelrivo.breakingpush.smartnotification;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.pelrivo.breakingpush.BreakingPush;

public class KonsoleFirebaseIDService extends FirebaseInstanceIdService {
    private static final String TAG = "KonsoleFirebaseIDService";

    @Override
    public void onTokenRefresh() {
        BreakingPush.getInstance().onTokenRefresh();
    }

}
