/*
 * Runs the push library end to end under Robolectric against a local console server. Each test
 * starts from new library singletons and an emptied console, registers the device where it needs
 * one, feeds pushes through the messaging services, taps notifications through the action
 * receiver, and then checks what the console recorded. The helpers drive the paused main looper
 * and WorkManager's test driver by hand, so timed retries and workers run only when a test
 * advances the clock or releases the work.
 */
package com.pelrivo.breakingpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.pelrivo.breakingpush.console.ConnectivityHelper;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.UserActivityManager;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.service.KonsoleFirebaseMessagingService;
import com.pelrivo.breakingpush.smartnotification.InteractionManager;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationActionReceiver;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.workers.KonsoleWorkManager;
import com.pelrivo.konsole.PushConsoleServer;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push library's jobs P1-P8, joined as the app joins it (App.onCreate, the activities, the push services). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BreakingPushTest {
    /**
     * Local console server that records requests, devices, push states and media, and that can be
     * told to fail the next requests.
     */
    private PushConsoleServer console;
    private Context context;
    private NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        console = PushConsoleServer.start();
        // Clearing the server and resetting its failure count keeps one test's recorded requests
        // and planned failures out of the next test.
        console.clear();
        console.failNext(0);
        // The static instance field of each library singleton is nulled by reflection, so
        // getInstance builds a new one and no registration, subscription or scheduling state
        // carries over between tests.
        for (Class<?> singleton : new Class<?>[]{BreakingPush.class, ConfigurationManager.class, ConsoleManager.class,
                SmartNotificationManager.class, InteractionManager.class, UserActivityManager.class,
                KonsoleWorkManager.class, ConnectivityHelper.class}) {
            Field field = singleton.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        context = RuntimeEnvironment.getApplication();
        notificationManager = context.getSystemService(NotificationManager.class);
        // WorkManager runs on a synchronous executor, so work that the test driver releases
        // finishes before runWork reads the states back.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // one Picasso per test process, as its provider makes one per app process
        }
        // the app's launcher, which notifications open when no deep link resolves
        ComponentName launcher = new ComponentName(context, Activity.class);
        // The launcher activity needs both a registration and a MAIN/LAUNCHER filter before the
        // package manager's launch intent lookup finds it.
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // The library starts last, so it sees the reset singletons, the test WorkManager and the
        // launcher.
        BreakingPush.getInstance().onApplicationCreate(context, BreakingPush.SERVICE_TYPE_FIREBASE_PUSH);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The player is a per-context singleton outside the reset list, so it is cleaned here
        // instead.
        NotificationPlayerNew.getInstance(context).clean();
        // The notifications' image tasks end in this test, not in the next one's fresh app.
        java.util.concurrent.CountDownLatch tasksDone = new java.util.concurrent.CountDownLatch(1);
        // The serial executor runs tasks in order, so the latch counts down only after every task
        // queued before it has run; the wait gives up after ten seconds.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(tasksDone::countDown);
        tasksDone.await(10, java.util.concurrent.TimeUnit.SECONDS);
        // Delivers to the main thread whatever those tasks posted back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, the clock going on, until the condition holds (console answers come on
     * OkHttp's threads, the player works on its own).
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 10 ms looper time plus 20 ms of real sleep, about five seconds of
        // wall time, before the final assert fails the test.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void advance(int seconds) {
        // Moves the paused main looper's clock forward and runs each delayed message that falls
        // due, such as the library's retry timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String deviceKey() {
        return ConfigurationManager.getInstance().getDeviceKey();
    }

    /** The app's start: activity start, then the channels its push settings hold; waits for the console. */
    private void register() throws InterruptedException {
        BreakingPush.getInstance().onMainActivityStart();
        BreakingPush.getInstance().subscribe("eilmeldung");
        // Registration counts as done only when the console holds the device and the library also
        // reports it registered, because either one can be reached first.
        waitFor(() -> console.device(deviceKey()) != null && ConsoleManager.getInstance().isRegistered());
    }

    private void receive(Map<String, String> data) throws InterruptedException {
        // setupService builds the service and runs its onCreate, as the system would before a
        // message arrives.
        KonsoleFirebaseMessagingService service = Robolectric.setupService(KonsoleFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("console").setData(data).build());
        // Idling runs what handling the message posted to the main thread before receive returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a push payload: the type under typ, id push-type, and a title and message derived
     * from the type, then the extra pairs as alternating keys and values. For example,
     * push("text", "ref", "wahl") adds ref=wahl. An odd number of pairs throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> push(String type, String... pairs) {
        Map<String, String> data = new HashMap<>();
        data.put("typ", type);
        data.put("id", "push-" + type);
        data.put("title", "Titel " + type);
        data.put("message", "Meldung " + type);
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    /** Sends a tap on a notification's view to the library's receiver, as its PendingIntent would. */
    private void tap(int id, String event, String actionData) {
        // The action is the event and the notification id joined by a dot, for example
        // SHOW_DETAILS.1, and the id and action data also travel as extras.
        new SmartNotificationActionReceiver().onReceive(context, new Intent(context, SmartNotificationActionReceiver.class)
                .setAction(event + "." + id).putExtra("id", id).putExtra("action_data", actionData));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(PendingIntent pendingIntent) {
        // Uses the intent that the notification's own PendingIntent wraps, so the test runs
        // exactly the action the library built.
        new SmartNotificationActionReceiver().onReceive(context, shadowOf(pendingIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets WorkManager run the enqueued work of a worker: its delay passed, the network there. */
    private List<WorkInfo> runWork(String tag) throws Exception {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        // Only ENQUEUED work is released; with the synchronous executor it runs at once, and the
        // infos are then read again so the caller sees the resulting states.
        for (WorkInfo work : WorkManager.getInstance(context).getWorkInfosByTag(tag).get()) {
            if (work.getState() == WorkInfo.State.ENQUEUED) {
                driver.setInitialDelayMet(work.getId());
                driver.setAllConstraintsMet(work.getId());
            }
        }
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get();
    }

    /** The resource of the image that a view of the notification's expanded layout shows. */
    private int imageOf(int id, int viewId) {
        // The expanded RemoteViews are applied to build a real view tree, so the ImageView's
        // drawable can be checked for the resource it was created from.
        android.view.View view = shadowOf(notificationManager).getNotification(id).bigContentView.apply(context, null);
        return shadowOf(((android.widget.ImageView) view.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    private static byte[] png() {
        // A 4×4 bitmap filled with one colour and encoded as PNG, which the console serves as a
        // push image.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // P1
    @Test
    public void initialisesFromManifestMetaDataAndChannelConfig() {
        assertTrue(BreakingPush.getInstance().isInitialized());
        assertEquals("syvorixheute", BreakingPush.getInstance().getAppID());
        // Two channels are configured, and the second of them is the silent one.
        assertEquals(2, BreakingPush.getInstance().getNotificationChannels().size());
        assertEquals("silent", BreakingPush.getInstance().getNotificationChannels().get(1).getId());
        // The default channel must exist in the system's NotificationManager, not only in the
        // library's own list.
        assertNotNull(notificationManager.getNotificationChannel("default"));
    }

    @Test
    public void missingAppIdLeavesLibraryUninitialised() throws Exception {
        // setUp has already started the library, so its instance is nulled again before the start
        // that is meant to fail.
        Field field = BreakingPush.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        // With the app id removed from the manifest meta data, onApplicationCreate throws and
        // leaves the library uninitialised.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.remove("com.pelrivo.breakingpush.app_id");
        assertThrows(InitializationException.class, () -> BreakingPush.getInstance().onApplicationCreate(context, 0));
        assertFalse(BreakingPush.getInstance().isInitialized());
        // A subscribe call on an uninitialised library is not stored.
        BreakingPush.getInstance().subscribe("eilmeldung");
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().isEmpty());
    }

    // P2
    @Test
    public void registersWithConsoleRetriesAfterFailureAndSendsRefreshedToken() throws Exception {
        // The first request fails, so the test sees one request and no registration until three
        // seconds of looper time fire the retry.
        console.failNext(1);
        BreakingPush.getInstance().onMainActivityStart();
        BreakingPush.getInstance().subscribe("eilmeldung");
        waitFor(() -> console.requests().size() == 1);
        assertFalse(ConsoleManager.getInstance().isRegistered());
        advance(3);
        waitFor(() -> ConsoleManager.getInstance().isRegistered());
        // The second request is the register call that succeeded.
        assertEquals("/api/register", console.requests().get(1));
        Map<String, String> device = console.device(deviceKey());
        assertEquals("heute-app-secret", device.get("as"));
        // Polled, because the stored user code and the device record on the console may be written
        // after registration completes.
        waitFor(() -> device.get("usercode").equals(PreferencesHelper.with(context).getString(ConfigurationManager.CONFIGURATION_KEY_USER_CODE)));

        // A token refresh that arrives through the service must update the device's pk on the
        // console.
        Robolectric.setupService(KonsoleFirebaseMessagingService.class).onNewToken("refreshed-token");
        waitFor(() -> "refreshed-token".equals(console.device(deviceKey()).get("pk")));
    }

    // J16
    @Test
    public void registersAgainWhenTheConnectionReturns() throws Exception {
        // Losing and regaining the network on every registered callback must lead to exactly one
        // more register request, two in all.
        register();
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        waitFor(() -> console.requests().stream().filter("/api/register"::equals).count() == 2);
    }

    // P3
    @Test
    public void eachTypeOfPushShowsItsNotification() throws Exception {
        register();
        // The console serves the image, so pushes that carry an image can fetch it.
        console.putMedia("bild.png", png());
        String image = PushConsoleServer.url("/media/bild.png");
        // Each row is a type followed by its extra key and value pairs; a row's index is the
        // notification id expected for it, so the ids run from 0 to 7.
        String[][] types = {
                {"system"},
                {"text", "txt_long", "Langer Text"},
                {"article", "txt_long", "Artikeltext", "img", image},
                {"image", "img", image},
                {"collage", "img", image, "img1", image, "img2", image, "img3", image, "img1t", "Eins"},
                {"video", "img", image, "video", "https://video.example/clip.mp4"},
                {"audio", "txt_long", "Audiotext", "audio", PushConsoleServer.url("/media/ton.wav")},
                {"custom1", "img", image},
        };
        for (int id = 0; id < types.length; id++) {
            String type = types[id][0];
            String[] pairs = java.util.Arrays.copyOfRange(types[id], 1, types[id].length);
            receive(push(type, pairs));
            // An effectively final copy of the index is needed inside the lambda.
            int shown = id;
            // Notifications with images appear only after the download, hence the wait.
            waitFor(() -> shadowOf(notificationManager).getNotification(shown) != null);
            Notification notification = shadowOf(notificationManager).getNotification(shown);
            // The type serves as the assert message, naming the failing row.
            assertEquals(type, "Titel " + type, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        }
        // The silent push shows nothing at id 8, yet the stored id list still counts it: 8 + 1 =
        // 9.
        receive(push("silent"));
        assertNull(shadowOf(notificationManager).getNotification(types.length));
        assertEquals(types.length + 1, PreferencesHelper.with(context).getListInt("ids").size());
    }

    @Test
    public void anUpdatePushReplacesTheNotificationOfItsReferenceAlsoThroughTheHuaweiService() throws Exception {
        register();
        // The first push, id 0, carries ref wahl.
        receive(push("system", "ref", "wahl"));
        // The update push carries the same ref and update=1 and goes through the second messaging
        // service class; it must cancel notification 0 and show itself at id 1.
        Robolectric.setupService(com.pelrivo.breakingpush.service.KonsoleHuaweiMessagingService.class)
                .onMessageReceived(new com.huawei.hms.push.RemoteMessage("hms", push("text", "ref", "wahl", "update", "1"), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notificationManager).getNotification(0));
        assertEquals("Titel text", shadowOf(notificationManager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    // P4
    @Test
    public void eachActionReachesItsHandlerAndTheAppListener() throws Exception {
        register();
        List<String> events = new ArrayList<>();
        // The listener flattens each callback to "TYPE EVENT data" so that contains checks can
        // match it.
        BreakingPush.getInstance().registerPushListener((type, key, event, data, payload) -> events.add(type + " " + event + " " + data));
        // The four pushes get ids 0 to 3: system with two buttons, text with a details toggle,
        // collage with a deep link for its first article, and video.
        receive(push("system", "btn1t", "Merken", "btn1ref", "bookmark", "btn2t", "Teilen", "btn2ref", "share"));
        receive(push("text", "txt_long", "Langer Text", "toggle_details", "1"));
        receive(push("collage", "deep1", "https://www.news.example/eins"));
        receive(push("video", "video", "https://video.example/clip.mp4"));
        Notification system = shadowOf(notificationManager).getNotification(0);
        assertEquals(2, system.actions.length);

        // The first button's action carries its btn1ref value, bookmark, as its data.
        send(system.actions[0].actionIntent);
        assertTrue(events.contains("SYSTEM BUTTON_ONE_CLICK bookmark"));
        // The delete intent cancels notification 0 and reports DELETE with null data.
        send(system.deleteIntent);
        assertNull(shadowOf(notificationManager).getNotification(0));
        assertTrue(events.contains("SYSTEM DELETE null"));

        // SHOW_DETAILS is stored in the notification's preference map BPN_1 as the string true.
        tap(1, "SHOW_DETAILS", null);
        assertEquals("true", PreferencesHelper.with(context).getStringMap("BPN_1").get("show_details"));
        // A plain click on a push without a deep link starts an activity whose scheme equals the
        // app id and dismisses the notification.
        tap(1, "NOTIFICATION_CLICK", null);
        assertTrue(events.contains("TEXT NOTIFICATION_CLICK null"));
        assertEquals("syvorixheute", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getScheme());
        assertNull(shadowOf(notificationManager).getNotification(1));

        // The collage's first article button opens its deep1 link as the intent data.
        tap(2, "COLLAGE_ARTICLE_ONE_CLICK", null);
        assertEquals("https://www.news.example/eins", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // PLAY_VIDEO opens the URL passed as action data and dismisses the video notification.
        tap(3, "PLAY_VIDEO", "https://video.example/clip.mp4");
        assertEquals("https://video.example/clip.mp4", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertNull(shadowOf(notificationManager).getNotification(3));
    }

    // P7
    @Test
    public void pushStatesAreReportedByTheWorkerWhichRetriesAfterFailure() throws Exception {
        register();
        receive(push("system", "btn1t", "Merken", "btn1ref", "bookmark"));
        Notification system = shadowOf(notificationManager).getNotification(0);
        // The button tap and the delete add two states to the one recorded on receipt.
        send(system.actions[0].actionIntent);
        send(system.deleteIntent);
        // One console failure makes one of the three state reports fail, so after the first run
        // the console holds only two of them.
        console.failNext(1);
        List<WorkInfo> works = runWork("KonsolePushStateWorker");
        assertEquals(3, works.size());
        assertEquals(2, console.pushStates().size());
        // A second run releases the failed report again, so all three states reach the console.
        runWork("KonsolePushStateWorker");
        List<String> states = new ArrayList<>();
        for (Map<String, String> state : console.pushStates()) {
            // Every state belongs to the same push, whose id push() built from the type.
            assertEquals("push-system", state.get("pid"));
            states.add(state.get("state"));
        }
        assertTrue(states.containsAll(java.util.Arrays.asList("RECV", "BTN1", "DEL")));
    }

    // J11: a push opened by its deep link is reported as APP_OPEN, then each minute as ACTIVE
    @Test
    public void anAppOpenedByAPushIsReportedOpenAndThenActive() throws Exception {
        register();
        receive(push("text", "deep", "https://www.news.example/wahl"));
        tap(0, "NOTIFICATION_CLICK", null);
        // Sixty seconds of looper time let one periodic ACTIVE report fall due.
        advance(60);
        runWork("KonsolePushStateWorker");
        List<String> states = new ArrayList<>();
        // The state and its optional v value are joined, so ACTIVE with v=1 reads ACTIVE1.
        console.pushStates().forEach(state -> states.add(state.get("state") + state.getOrDefault("v", "")));
        assertTrue(states.containsAll(java.util.Arrays.asList("OPEN", "APP_OPEN", "ACTIVE1")));
    }

    // P5
    @Test
    public void audioPlaysAndStopsInTheNotificationAndAnUndecodableStreamEndsInError() throws Exception {
        register();
        console.putMedia("ton.wav", de.syvorix.mobile.ui.tv.TvFragmentTest.wav(1));
        // A body that is not audio data, used for the failing stream.
        console.putMedia("kaputt.wav", "kein Ton".getBytes());
        receive(push("audio", "txt_long", "Audiotext", "audio", PushConsoleServer.url("/media/ton.wav")));
        NotificationPlayerNew player = NotificationPlayerNew.getInstance(context);
        // Before playing, the control shows the play icon.
        assertEquals(R.drawable.ic_breakingpush_player_control_play, imageOf(0, R.id.audio_notification_audio_control));

        tap(0, "PLAY_AUDIO", null);
        // The player works on its own thread, so the test waits for playback to start.
        waitFor(player::isPlaying);
        assertEquals(R.drawable.ic_breakingpush_player_control_stop, imageOf(0, R.id.audio_notification_audio_control));
        // Stopping takes effect at once: the player is not playing and the control is back to the
        // play icon.
        tap(0, "STOP_AUDIO", null);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_breakingpush_player_control_play, imageOf(0, R.id.audio_notification_audio_control));

        // The second audio push, id 1, points at the undecodable file.
        receive(push("audio", "txt_long", "Audiotext", "audio", PushConsoleServer.url("/media/kaputt.wav")));
        tap(1, "PLAY_AUDIO", null);
        // Waits until the file has been requested and the player has reached the state that the
        // test expects for a failed stream.
        waitFor(() -> console.requests().contains("/media/kaputt.wav") && player.getPlaybackState() == 1);
        assertFalse(player.isPlaying());
    }

    // P6
    @Test
    public void channelChangesAreSentAsUpdatesAndResentByTheWorkerAfterAFailure() throws Exception {
        register();
        // The first registration sends the subscribed channel in chn.
        assertEquals("eilmeldung", console.device(deviceKey()).get("chn"));
        advance(3);
        waitFor(() -> console.requests().size() == 2);

        // The next channel update fails, so the library schedules a worker and stores its work id.
        console.failNext(1);
        BreakingPush.getInstance().subscribe("sport");
        advance(3);
        waitFor(() -> PreferencesHelper.with(context).getString("work_id") != null);
        // The console keeps the old channel list until the worker runs.
        assertEquals("eilmeldung", console.device(deviceKey()).get("chn"));
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("KonsoleChannelUpdateWorker").get(0).getState());
        // The worker sends the full channel list, joined by commas.
        assertEquals("eilmeldung,sport", console.device(deviceKey()).get("chn"));

        // Unsubscribing sends the remaining list directly, without a worker.
        BreakingPush.getInstance().unSubscribe("eilmeldung");
        advance(3);
        waitFor(() -> "sport".equals(console.device(deviceKey()).get("chn")));
    }

    // P8
    @Test
    public void localeTimeZoneCustomParameterAndLocationReachTheConsole() throws Exception {
        register();
        // The default locale and time zone change first, then the library's receivers are called
        // as the system broadcasts would call them.
        java.util.Locale.setDefault(java.util.Locale.FRANCE);
        new com.pelrivo.breakingpush.libraryconfiguration.LocaleChangedReceiver().onReceive(context, new Intent(Intent.ACTION_LOCALE_CHANGED));
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        new com.pelrivo.breakingpush.libraryconfiguration.TimeZoneChangedReceiver().onReceive(context, new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        BreakingPush.getInstance().addConfiguration("ressort", "politik");
        // FRANCE is sent as fr_FR; the zone's offset of five and a half hours is 5.5 × 3600 =
        // 19800 seconds; the custom parameter gets the prefix CUST_.
        waitFor(() -> "fr_FR".equals(console.device(deviceKey()).get("lang"))
                && "19800".equals(console.device(deviceKey()).get("tzd"))
                && "politik".equals(console.device(deviceKey()).get("CUST_ressort")));

        List<String[]> requested = new ArrayList<>();
        // Records the permission and the request code that the library asks for.
        BreakingPush.getInstance().setPermissionRequestListener((permissions, code) -> requested.add(new String[]{permissions[0], "" + code}));
        waitFor(() -> !requested.isEmpty());
        // Grants the permission that was asked for, sets a network location, then reports the
        // result with the library's own request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested.get(0)[0]);
        android.location.Location location = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        location.setLatitude(50.0);
        location.setLongitude(8.25);
        shadowOf(context.getSystemService(android.location.LocationManager.class)).simulateLocation(location);
        BreakingPush.getInstance().onRequestPermissionsResult(Integer.parseInt(requested.get(0)[1]), new String[]{requested.get(0)[0]},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The coordinates arrive on the console as their decimal strings.
        waitFor(() -> "50.0".equals(console.device(deviceKey()).get("lat")) && "8.25".equals(console.device(deviceKey()).get("lon")));
    }

    @Test
    public void theDeprecatedStartKeepsItsServiceTypeWhenTheManifestHasNone() throws Exception {
        // The instance is nulled so that the start below runs on a fresh library with no
        // notification service type in the manifest.
        Field field = BreakingPush.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.remove("com.pelrivo.breakingpush.notification_service_type");
        BreakingPush.getInstance().onApplicationCreate(context, BreakingPush.SERVICE_TYPE_FIREBASE_PUSH);
        assertTrue(BreakingPush.getInstance().isInitialized());
    }

    @Test
    public void aSystemPushWithALocalIconIsShown() throws Exception {
        register();
        // The icon value names a drawable resource in the app rather than a URL.
        receive(push("system", "icon", "ic_breakingpush_player_control_play"));
        assertNotNull(shadowOf(notificationManager).getNotification(0));
    }

    @Test
    public void aTextPushWithAButtonButNoLongTextIsShown() throws Exception {
        register();
        // A push with a button but no txt_long must still produce a notification.
        receive(push("text", "btn1t", "Merken", "btn1ref", "bookmark"));
        assertNotNull(shadowOf(notificationManager).getNotification(0));
    }

    @Test
    public void stoppedAudioGivesUpTheAudioFocus() throws Exception {
        register();
        console.putMedia("ton.wav", de.syvorix.mobile.ui.tv.TvFragmentTest.wav(1));
        receive(push("audio", "txt_long", "Audiotext", "audio", PushConsoleServer.url("/media/ton.wav")));
        NotificationPlayerNew player = NotificationPlayerNew.getInstance(context);
        tap(0, "PLAY_AUDIO", null);
        waitFor(player::isPlaying);
        tap(0, "STOP_AUDIO", null);
        // The player registered itself as the audio focus listener, so releasing focus on stop
        // shows it as the last abandoned listener.
        assertEquals(player, shadowOf(context.getSystemService(android.media.AudioManager.class)).getLastAbandonedAudioFocusListener());
    }
}
