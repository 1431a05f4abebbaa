/*
 * Packs request parameters into WorkManager input data and enqueues the two console workers, each
 * gated on a connected network. Both enqueue methods copy the configured app id and every
 * parameter into a flat Data map. They also add a "request_keys" array naming the parameters so
 * the worker can find them again. Channel updates are unique work under one name and replace any
 * pending one, while each push-state report gets its own request with a random start delay and
 * exponential backoff for retries.
 */
package com.pelrivo.breakingpush.workers;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class KonsoleWorkManager {

  private static KonsoleWorkManager instance;
  private static final String TAG = "KonsoleWorkManager";
  private static final int WORK_TYPE_NOTIFICATION_PUSH_STATE = 1;

  public static KonsoleWorkManager getInstance() {
    if (instance == null) {
      instance = new KonsoleWorkManager();
    }

    return instance;
  }

  public void init() {
  }

  /**
   * The delay is in seconds, and the new request's id is returned as a string.
   * ExistingWorkPolicy.REPLACE cancels any earlier channel update still queued or running under
   * the same name, so only the latest one is sent.
   */
  public String addChannelUpdateWork(Map<String, String> requestParams, int delay) {
    PushLog.d(TAG, "adding addPushStateWork :: " + requestParams);

    Set<String> keys = requestParams.keySet();
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("app_id", ConfigurationManager.getAppID());

    for (String key: keys) {
      String reqParam = requestParams.get(key);
      data.put(key, reqParam);
    }

    // The key set is copied into an array because Data holds only primitives, strings and arrays
    // of them, not maps or sets.
    data.put("request_keys", keys.toArray(new String[] {}));
    Data konsoleData = new Data.Builder().putAll(data).build();

    Constraints pushStateConstraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED).build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(KonsoleChannelUpdateWorker.class)
        .setInitialDelay(delay, TimeUnit.SECONDS)
        .addTag(KonsoleChannelUpdateWorker.TAG)
        .setInputData(konsoleData)
        .setConstraints(pushStateConstraints)
        .build();

    Context ctxt = BreakingPush.getInstance().getContext();
    WorkManager.getInstance(ctxt).enqueueUniqueWork(KonsoleChannelUpdateWorker.TAG,
        ExistingWorkPolicy.REPLACE, request);

    PushLog.d(TAG,"ChannelUpdate - WorkRequest Initial Delay :: " + delay);

    return request.getId().toString();
  }

  public void addPushStateWork(Map<String, String> requestParams) {
    PushLog.d(TAG, "adding addPushStateWork :: " + requestParams);

    Set<String> keys = requestParams.keySet();
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("app_id", ConfigurationManager.getAppID());

    for (String key: keys) {
      String reqParam = requestParams.get(key);
      data.put(key, reqParam);
    }

    data.put("request_keys", keys.toArray(new String[] {}));
    Data konsoleData = new Data.Builder().putAll(data).build();

    // Random initial delay between 10 and 289
    int rand = new Random().nextInt(280) + 10;

    Constraints pushStateConstraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED).build();

    // exponential backoff criteria
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(KonsolePushStateWorker.class)
        .setInitialDelay(rand, TimeUnit.SECONDS)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
        .addTag(KonsolePushStateWorker.TAG)
        .setInputData(konsoleData)
        .setConstraints(pushStateConstraints)
        .build();

    Context ctxt = BreakingPush.getInstance().getContext();
    // This is a plain enqueue, unlike channel updates, so several push-state reports can be
    // pending at once. With the 10-minute exponential backoff, retry waits double from 10 to 20 to
    // 40 minutes and onward, up to WorkManager's maximum backoff.
    WorkManager.getInstance(ctxt).enqueue(request);

    PushLog.d(TAG,"WorkRequest Initial Delay :: " + rand);
    PushLog.i(TAG,"Enqueued WorkRequest :: Work UUID :: " + request.getId());
  }

}
