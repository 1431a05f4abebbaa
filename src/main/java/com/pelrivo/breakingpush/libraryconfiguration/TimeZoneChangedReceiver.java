/*
 * Handles time-zone-change broadcasts the same way: it refreshes the BreakingPush singleton's
 * context, then calls its time-zone handler.
 */
package com.pelrivo.breakingpush.libraryconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrivo.breakingpush.BreakingPush;

import unnamed.NullSafeStrings;

public class TimeZoneChangedReceiver extends BroadcastReceiver {

    public TimeZoneChangedReceiver() {
        // Required empty public constructor
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(NullSafeStrings.equalsIgnoreCaseNullable(action, Intent.ACTION_TIMEZONE_CHANGED)){
            // The context is refreshed first, because onTimeZoneChanged may run in a process where
            // the singleton has not yet received one.
            BreakingPush.getInstance().setContext(context);
            BreakingPush.getInstance().onTimeZoneChanged();
        }
    }


}
