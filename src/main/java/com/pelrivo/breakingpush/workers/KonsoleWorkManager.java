package com.pelrivo.breakingpush.workers;

import android.content.Context;
import android.os.Build;

import androidx.work.Data;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import unnamed.bdb;
import unnamed.beb;
import unnamed.d48;
import unnamed.g50;
import unnamed.gy6;
import unnamed.ik6;
import unnamed.im1;
import unnamed.n13;
import unnamed.n51;
import unnamed.oh0;
import unnamed.sk6;
import unnamed.teb;
import unnamed.ud;
import unnamed.web;
import unnamed.xv2;

/**
 * Builds and enqueues the two worker requests. Each one carries app_id, every param value, and the
 * param names under "request_keys".
 */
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

  public String addChannelUpdateWork(Map<String, String> requestParams, int delay) {
    PushLog.d(TAG, "adding addPushStateWork :: " + requestParams);

    Set<String> keys = requestParams.keySet();
    Map<String, Object> data = new LinkedHashMap<>();
    // app_id goes in first. A param also named "app_id" would overwrite it, because put replaces
    // existing keys.
    data.put("app_id", ConfigurationManager.getAppID());

    for (String key: keys) {
      String reqParam = requestParams.get(key);
      // Values are stored as given, even null. The workers skip null or empty values when they
      // read them back.
      data.put(key, reqParam);
    }

    // The names follow the iteration order of requestParams' key set.
    data.put("request_keys", keys.toArray(new String[] {}));
    Data konsoleData = new Data(data);
    Data.b_2.b(konsoleData);

    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
    ik6 networkRequest = new ik6(null);
    // contentUriTriggers is never filled, so on API 24 and up the triggers come from an empty set.
    Set triggers = Build.VERSION.SDK_INT >= 24 ? n51.h0(contentUriTriggers) : xv2.a;
    im1 pushStateConstraints = new im1(networkRequest, sk6.CONNECTED,
        false, false, false, false, -1L, -1L, triggers);

    teb.a pushStateRequest = (gy6.a) new gy6.a(KonsoleChannelUpdateWorker.class).c(delay);
    pushStateRequest.d.add(KonsoleChannelUpdateWorker.TAG);
    pushStateRequest.c.e = konsoleData;
    pushStateRequest.c.j = pushStateConstraints;
    teb request = (gy6) pushStateRequest.a();

    Context ctxt = BreakingPush.getInstance().getContext();
    beb instance = beb.b(ctxt);
    List reqList = oh0.h(request);
    // With the REPLACE policy under one fixed name, a newer channel update takes the place of one
    // still pending.
    new bdb(instance, KonsoleChannelUpdateWorker.TAG,
        n13.REPLACE, reqList).E1();

    PushLog.d(TAG,"ChannelUpdate - WorkRequest Initial Delay :: " + delay);

    // Returns the request id as text so the caller can refer to this work.
    return request.a.toString();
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
    Data konsoleData = new Data(data);
    Data.b_2.b(konsoleData);

    // Random initial delay between 10 and 289
    int rand = new Random().nextInt(280) + 10;

    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
    ik6 networkRequest = new ik6(null);
    Set triggers = Build.VERSION.SDK_INT >= 24 ? n51.h0(contentUriTriggers) : xv2.a;
    // Same constraints as the channel update: the request waits for a CONNECTED network.
    im1 pushStateConstraints = new im1(networkRequest, sk6.CONNECTED,
        false, false, false, false, -1L, -1L, triggers);

    teb.a pushStateRequest = (gy6.a) new gy6.a(KonsolePushStateWorker.class).c(rand);
    // exponential backoff criteria
    pushStateRequest.a = true;
    web workSpec = pushStateRequest.c;
    workSpec.l = g50.EXPONENTIAL;
    workSpec.m = d48.e(600000L, 10000L, 18000000L);
    pushStateRequest.d.add(KonsolePushStateWorker.TAG);
    pushStateRequest.c.e = konsoleData;
    pushStateRequest.c.j = pushStateConstraints;
    teb request = (gy6) pushStateRequest.a();

    Context ctxt = BreakingPush.getInstance().getContext();
    beb instance = beb.b(ctxt);
    List reqList = oh0.h(request);
    if (!reqList.isEmpty()) {
      // No unique name is passed, so earlier push state requests remain queued alongside this one.
      new bdb(instance, null,
          n13.KEEP, reqList).E1();

      PushLog.d(TAG,"WorkRequest Initial Delay :: " + rand);
      PushLog.i(TAG,"Enqueued WorkRequest :: Work UUID :: " + request.a);
      return;
    }
    ud.b("enqueue needs at least one WorkRequest.");
  }

}
