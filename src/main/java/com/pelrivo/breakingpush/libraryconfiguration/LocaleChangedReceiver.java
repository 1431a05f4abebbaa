/*
 * Reacts to the system locale-change broadcast by giving the BreakingPush singleton this
 * receiver's context and then notifying it of the change; any other action is ignored.
 */
package com.pelrivo.breakingpush.libraryconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.utils.PushLog;

import unnamed.NullSafeStrings;

public class LocaleChangedReceiver extends BroadcastReceiver {

    /**
     * Constructor
     */
    public LocaleChangedReceiver() {
        // Required empty public constructor
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (NullSafeStrings.equalsIgnoreCaseNullable(action, Intent.ACTION_LOCALE_CHANGED)) {
            // The context is set before onLocalesChanged runs, so the change handling has a
            // current context available.
            BreakingPush.getInstance().setContext(context);

            PushLog.d(BreakingPush.TAG, "Locale update received");

            BreakingPush.getInstance().onLocalesChanged();       //notify BreakingPush of changes
        }
    }
}
