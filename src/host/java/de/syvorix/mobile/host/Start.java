package de.syvorix.mobile.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonParser;
import com.pelrivo.konsole.PushConsoleServer;
import de.syvorix.mobile.R;
import de.syvorix.mobile.App;
import de.syvorix.mobile.stub.NewsApiStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import newsapi.OldNewsApi;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import unnamed.RemoteConfig;

/**
 * Starts the program in its host: Robolectric creates the Application, launches the launcher
 * activity (or the activity that -Dlink=URI or -Dactivity=CLASS names, at the graph destination that
 * -Dnavigate=ID names), lets it load, prints the
 * text that the screen shows and writes a screenshot (-Dscreenshot=FILE, default target/screen.png).
 * The stand-ins for the older and the newer news API run on loopback with the content of
 * -Dnews=FILE (the newer one reads its "newsApi" member), and the app's remote-config setting
 * "base" points at the newer one.
 * This is the program's start, not a test; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        startNewsApi();
        NewsApiStandIn newsApi = newsApi();
        try {
            PushConsoleServer.start();
        } catch (java.net.BindException taken) {
            System.out.println("== push console stand-in: its port is taken by another run; push goes there");
        }
        Intent intent = intent();
        String navigate = System.getProperty("navigate");
        if ((navigate != null && !navigate.isEmpty()) || intent.getData() != null) {
            // A destination or a deep link of the launcher is asked for: past the first start's
            // onboarding.
            App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        }
        Activity activity = Robolectric.buildActivity(resolve(intent), intent).setup().get();
        // An activity that hands over at once (the launcher to the onboarding on a first start)
        // is followed to the one that it started.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(resolve(next), next).setup().get();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (navigate != null && !navigate.isEmpty()) {
            navigate((FragmentActivity) activity, navigate);
        }
        settle(Long.getLong("settle", 3000));
        // The window on top: a dialog's, or else the activity's.
        String[] windows = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
        View decor = windows.length > 0 ? android.view.WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1])
                : activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(decor);
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        screenshot(decor, png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
        newsApi.stop();
    }

    /** Opens a destination or action of MainActivity's graph by its id name (-Dnavigate=action_search). */
    private static void navigate(FragmentActivity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().navigate(id);
    }

    /** Starts the newer news API's stand-in (stubs/de/syvorix/mobile/stub) and points the app's URLs at it. */
    private static NewsApiStandIn newsApi() throws Exception {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        String news = System.getProperty("news");
        if (news != null && !news.isEmpty()) {
            try (Reader reader = new FileReader(news)) {
                newsApi.load(reader);
            }
        }
        android.content.SharedPreferences.Editor config = RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl());
        // -Dconfig=key=value,...: further remote-config values; {base} stands for the stand-in's address.
        for (String pair : System.getProperty("config", "").split(",")) {
            if (pair.contains("=")) {
                config.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1).replace("{base}", newsApi.baseUrl()));
            }
        }
        config.commit();
        System.out.println("== newer news API stand-in: " + newsApi.baseUrl());
        return newsApi;
    }

    /** The older news API's stand-in (stubs/newsapi) as remote config, with the data of -Dnews=FILE. */
    private static void startNewsApi() throws Exception {
        OldNewsApi api = OldNewsApi.startAsConfig();
        String data = System.getProperty("news");
        if (data != null && !data.isEmpty()) {
            api.load(JsonParser.parseString(new String(Files.readAllBytes(new File(data).toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        // The older screens read their endpoints from the remote config, which the older home screen loads.
        de.syvorix.mobile.base.dagger.BaseComponentProvider.INSTANCE.getComponent(RuntimeEnvironment.getApplication()).getRemoteConfigManager().load();
        System.out.println("== news API stand-in: " + api.url());
    }

    private static Intent intent() {
        String link = System.getProperty("link");
        String activity = System.getProperty("activity");
        if (link != null && !link.isEmpty()) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        if (activity != null && !activity.isEmpty()) {
            return new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("no activity of the manifest takes " + intent);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper while background work (network, database) finishes. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        } else if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            print(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** The text of a Compose screen, from its semantics. */
    private static void print(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsProperties p = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE;
        java.util.List<?> text = node.getConfig().getOrElseNullable(p.getText(), () -> null);
        java.util.List<?> description = node.getConfig().getOrElseNullable(p.getContentDescription(), () -> null);
        if (text != null) {
            text.forEach(System.out::println);
        } else if (description != null) {
            description.forEach(d -> System.out.println("[" + d + "]"));
        }
        node.getChildren().forEach(Start::print);
    }

    private static void screenshot(View decor, File png) throws Exception {
        int width = 1080, height = 2340;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
