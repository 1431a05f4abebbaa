/*
 * Tracks one push that opened the app through a deep link: it reports APP_OPEN at once, then an
 * ACTIVE state every minute carrying the running minute count, and APP_CLOSE when the app closes.
 * All reports go through ConsoleManager.sendPushState, so its enabled and registered checks apply.
 * The repeating timer is a runnable re-posted on a Handler; onApplicationClose stops it and a new
 * deep link restarts it.
 */
package com.pelrivo.breakingpush.console;

import android.os.Handler;

import java.util.HashMap;

import unnamed.NullSafeStrings;

public class UserActivityManager {

    private final int SENT_ACTIVE_STATE_RATE = 60 * 1000; // 1 minute
    private final int MAX_SENT_ACTIVE_COUNT = 60; // max 1 hour

    private static final String CONSOLE_KEY_ACTIVE_MINUTES = "v";
    private static UserActivityManager instance = null;

    /**
     * bound to the Looper of the thread that creates the instance, where the runnable then runs
     */
    private Handler sendActiveStatusHandler = new Handler();
    /**
     * push id the active timer reports for; empty stops the runnable at its next run
     */
    private String savedPushID = "";
    /**
     * push id still owed an APP_CLOSE
     */
    private String pendingDeepLinkPushID;
    private int countSentActive = 0;
    private HashMap<String, String> additionalParameter = new HashMap<>();

    public static UserActivityManager getInstance(){
        if (instance == null){
            instance = new UserActivityManager();
        }
        return instance;
    }

    public UserActivityManager() {
        super();
    }

    /**
     * Runs while a push id is saved and the count is at most 60; the check comes before the
     * increment, so ticks send v = 1 through 61 before it stops re-posting.
     */
    final Runnable activeStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (NullSafeStrings.isNotEmpty(savedPushID) && countSentActive <= MAX_SENT_ACTIVE_COUNT) {
                additionalParameter = new HashMap<>();
                countSentActive++;
                additionalParameter.put(CONSOLE_KEY_ACTIVE_MINUTES, String.valueOf(countSentActive));
                ConsoleManager.getInstance().sendPushState(savedPushID, PushState.ACTIVE.name(), additionalParameter);
                sendActiveStatusHandler.postDelayed(this, SENT_ACTIVE_STATE_RATE);
            }
        }
    };

    /**
     * APP_CLOSE is sent only for an app opened by deep link, and only once; the timer and count
     * reset either way.
     */
    public void onApplicationClose() {
        if(NullSafeStrings.isNotEmpty(pendingDeepLinkPushID)) {
            ConsoleManager.getInstance().sendPushState(pendingDeepLinkPushID, PushState.APP_CLOSE.name(), null);
            pendingDeepLinkPushID = null;
        }
        savedPushID = "";
        sendActiveStatusHandler.removeCallbacksAndMessages(null);
        countSentActive = 0;
    }

    /**
     * Empty ids are ignored. A new id replaces the old one without sending APP_CLOSE for it, and
     * the count restarts, so the first ACTIVE, one minute later, carries v=1.
     */
    public void onApplicationOpenedByDeepLink(String pushID) {
        if(NullSafeStrings.isNotEmpty(pushID)) {
            pendingDeepLinkPushID = pushID;
            ConsoleManager.getInstance().sendPushState(pendingDeepLinkPushID, PushState.APP_OPEN.name(), null);
            savedPushID = pushID;
            sendActiveStatusHandler.removeCallbacksAndMessages(null);
            countSentActive = 0;
            sendActiveStatusHandler.postDelayed(activeStatusRunnable, SENT_ACTIVE_STATE_RATE);
        }
    }
}
