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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.pelrivo.breakingpush.console.ConnectivityHelper;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.UserActivityManager;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.service.KonsoleFirebaseMessagingService;
import com.pelrivo.breakingpush.smartnotification.InteractionManager;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.workers.KonsoleWorkManager;
import com.pelrivo.konsole.PushConsoleServer;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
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
    private PushConsoleServer console;
    private Context context;
    private NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        console = PushConsoleServer.start();
        console.clear();
        console.failNext(0);
        for (Class<?> singleton : new Class<?>[]{BreakingPush.class, ConfigurationManager.class, ConsoleManager.class,
                SmartNotificationManager.class, InteractionManager.class, UserActivityManager.class,
                KonsoleWorkManager.class, ConnectivityHelper.class}) {
            Field field = singleton.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        context = RuntimeEnvironment.getApplication();
        notificationManager = context.getSystemService(NotificationManager.class);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // one Picasso per test process, as its provider makes one per app process
        }
        // the app's launcher, which notifications open when no deep link resolves
        ComponentName launcher = new ComponentName(context, Activity.class);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, main);
        BreakingPush.getInstance().onApplicationCreate(context, BreakingPush.SERVICE_TYPE_FIREBASE_PUSH);
    }

    @After
    public void tearDown() {
        NotificationPlayerNew.getInstance(context).clean();
    }

    /** Runs the main looper until the condition holds (console answers come on OkHttp's threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String deviceKey() {
        return ConfigurationManager.getInstance().getDeviceKey();
    }

    /** The app's start: activity start, then the channels its push settings hold; waits for the console. */
    private void register() throws InterruptedException {
        BreakingPush.getInstance().onMainActivityStart();
        BreakingPush.getInstance().subscribe("eilmeldung");
        waitFor(() -> console.device(deviceKey()) != null && ConsoleManager.getInstance().isRegistered());
    }

    private void receive(Map<String, String> data) throws InterruptedException {
        KonsoleFirebaseMessagingService service = Robolectric.setupService(KonsoleFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("console").setData(data).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    private static byte[] png() {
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
        assertEquals(2, BreakingPush.getInstance().getNotificationChannels().size());
        assertEquals("silent", BreakingPush.getInstance().getNotificationChannels().get(1).getId());
        assertNotNull(notificationManager.getNotificationChannel("default"));
    }

    @Test
    public void missingAppIdLeavesLibraryUninitialised() throws Exception {
        Field field = BreakingPush.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.remove("com.pelrivo.breakingpush.app_id");
        assertThrows(InitializationException.class, () -> BreakingPush.getInstance().onApplicationCreate(context, 0));
        assertFalse(BreakingPush.getInstance().isInitialized());
        BreakingPush.getInstance().subscribe("eilmeldung");
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().isEmpty());
    }

    // P2
    @Test
    public void registersWithConsoleRetriesAfterFailureAndSendsRefreshedToken() throws Exception {
        console.failNext(1);
        BreakingPush.getInstance().onMainActivityStart();
        BreakingPush.getInstance().subscribe("eilmeldung");
        waitFor(() -> console.requests().size() == 1);
        assertFalse(ConsoleManager.getInstance().isRegistered());
        advance(3);
        waitFor(() -> ConsoleManager.getInstance().isRegistered());
        assertEquals("/api/register", console.requests().get(1));
        Map<String, String> device = console.device(deviceKey());
        assertEquals("heute-app-secret", device.get("as"));
        assertEquals(device.get("usercode"), PreferencesHelper.with(context).getString(ConfigurationManager.CONFIGURATION_KEY_USER_CODE));

        Robolectric.setupService(KonsoleFirebaseMessagingService.class).onNewToken("refreshed-token");
        waitFor(() -> "refreshed-token".equals(console.device(deviceKey()).get("pk")));
    }

    // P3
    @Test
    public void eachTypeOfPushShowsItsNotification() throws Exception {
        register();
        console.putMedia("bild.png", png());
        String image = PushConsoleServer.url("/media/bild.png");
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
            int shown = id;
            waitFor(() -> shadowOf(notificationManager).getNotification(shown) != null);
            Notification notification = shadowOf(notificationManager).getNotification(shown);
            assertEquals(type, "Titel " + type, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        }
        receive(push("silent"));
        assertNull(shadowOf(notificationManager).getNotification(types.length));
        assertEquals(types.length + 1, PreferencesHelper.with(context).getListInt("ids").size());
    }
}
