/*
 * Sends one notification push-state report in the background. It rebuilds the parameter map from
 * the work input the same way the channel-update worker does and posts it through the console
 * push-state interface for the stored app id. Missing parameters or a missing app id fail at once,
 * since a retry could not supply them. A non-negative error code in the response is a success. A
 * bad response or any exception instead asks WorkManager to retry, using the exponential backoff
 * set when KonsoleWorkManager enqueued the request, until the attempt limit below is passed.
 */
package com.pelrivo.breakingpush.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.ConsolePushStateInterface;
import com.pelrivo.breakingpush.console.ConsoleResponse;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.NullSafeStrings;

public class KonsolePushStateWorker extends Worker {

  static final String TAG = "KonsolePushStateWorker";

  public KonsolePushStateWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override public ListenableWorker.Result doWork() {
    Data input = getInputData();
    PushLog.d(TAG, "inside doWork() :: EVENT = "+ input.getString("state") +
        ", Work Uuid = " + getId());

    // The attempt count starts at 0, so runs with counts 0 through 12 may return Retry, and the
    // run with count 13 fails for good after a failed send.
    int retry = getRunAttemptCount();
    PushLog.d(TAG, "getRunCount :: " + retry);

    String appIdFromWorker = input.getString("app_id");
    String[] keysFromWorker = input.getStringArray("request_keys");
    Map<String, String> params = new HashMap<>();

    if (keysFromWorker != null && keysFromWorker.length > 0) {
      for (String k: keysFromWorker) {
        String val = input.getString(k);
        if (!NullSafeStrings.isNullOrEmpty(val)) {
          params.put(k, val);
        }
      }
    }

    // Reached when request_keys is absent or every listed value is null or empty.
    if (params.size() <= 0) {
      PushLog.e(TAG, "Unable to doWork()[No Request Params] for WorkRequest :: " + getId());
      return new ListenableWorker.Result.Failure();
    }

    if (NullSafeStrings.isNullOrEmpty(appIdFromWorker)) {
      PushLog.e(TAG, "AppId from Worker is empty, cannot process the request!!");
      return new ListenableWorker.Result.Failure();
    }

    ConsolePushStateInterface pushState =
        ConsoleManager.getPushStateInterface(getApplicationContext(), appIdFromWorker);

    try {
      Object ackResponse = pushState.pushState(params).execute().body();
      if (ackResponse != null && ((ConsoleResponse) ackResponse).error >= 0) {
        PushLog.d(TAG, "SUCCESS!!!! Work Id :: " + getId());
        return new ListenableWorker.Result.Success();
      } else {
        PushLog.e(TAG, "FAILED!!! ");
      }
    } catch (IOException e) {
      e.printStackTrace();
      PushLog.e(TAG, "EXCEPTION!!! ");
    } catch (Exception e) {
      e.printStackTrace();
      PushLog.e(TAG, "EXCEPTION!!! ");
    }

    /**
     * Setting the maximum retries for failed push state requests
     */
    if (retry <= 12) {
      PushLog.w(TAG, "Retrying WorkRequest :: " + getId());
      return new ListenableWorker.Result.Retry();
    } else {
      return new ListenableWorker.Result.Failure();
    }
  }
}
