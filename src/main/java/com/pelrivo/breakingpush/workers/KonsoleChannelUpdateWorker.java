/*
 * Runs one deferred channel-update request in the background. It rebuilds the request parameters
 * that KonsoleWorkManager packed into the work input, sends them through the console
 * channel-update interface for the stored app id, and counts it a success only when the response
 * carries a non-negative error code. Every other outcome, including missing input and exceptions,
 * ends as a failure with no retry.
 */
package com.pelrivo.breakingpush.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelrivo.breakingpush.console.ConsoleChannelUpdateInterface;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.ConsoleResponse;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.NullSafeStrings;

public class KonsoleChannelUpdateWorker extends Worker {

  static final String TAG = "KonsoleChannelUpdateWorker";

  public KonsoleChannelUpdateWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override public ListenableWorker.Result doWork() {
    // Unique work replaced under the same name can be stopped before it starts, so this returns at
    // once instead of sending a superseded request.
    if (isStopped()) {
      return new ListenableWorker.Result.Failure();
    }

    Data input = getInputData();
    PushLog.d(TAG, "inside doWork() :: EVENT = " + input.getString("state")
        + ", Work Uuid = " + getId());

    String appIdFromWorker = input.getString("app_id");
    String[] keysFromWorker = input.getStringArray("request_keys");
    Map<String, String> params = new HashMap<>();

    // "request_keys" lists the parameter names, and each value is read back under its own key.
    // Null or empty values are skipped, so keys {"a","b"} with b empty send only a.
    if (keysFromWorker != null && keysFromWorker.length > 0) {
      for (String k: keysFromWorker) {
        String val = input.getString(k);
        if (!NullSafeStrings.isNullOrEmpty(val)) {
          params.put(k, val);
        }
      }
    }

    if (params.size() <= 0) {
      PushLog.e(TAG, "Unable to doWork()[No Request Params] for WorkRequest :: " + getId());
      return new ListenableWorker.Result.Failure();
    }

    if (NullSafeStrings.isNullOrEmpty(appIdFromWorker)) {
      PushLog.e(TAG, "AppId from Worker is empty, cannot process the request!!");
      return new ListenableWorker.Result.Failure();
    }

    ConsoleChannelUpdateInterface channelUpdate =
        ConsoleManager.getChannelUpdateInterface(getApplicationContext(), appIdFromWorker);
    try {
      // A body of another type throws ClassCastException, which the generic catch below turns into
      // a failure.
      Object ackResponse = channelUpdate.update(params).execute().body();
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

    return new ListenableWorker.Result.Failure();
  }

  @Override public void onStopped() {
    super.onStopped();
    PushLog.w(TAG, "STOPPED!!!! -> Work Id :: " + getId());
  }
}
