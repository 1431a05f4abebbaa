package de.syvorix.mobile.oldscreens;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import newsapi.OldNewsApi;

import org.robolectric.RuntimeEnvironment;

/** The older screens' tests: the news API stand-in with a few teasers, the loaded remote config, waiting and reading the screen. */
final class OldScreens {
    static final String NEWS = "{\"teasers\":["
            + "{\"id\":\"wahl\",\"type\":\"news\",\"titel\":\"Wahl in Europa\",\"headline\":\"Europa\",\"date\":\"01.05.2019 10:00\","
            + "\"sharingUrl\":\"https://www.ralvarex.de/wahl\",\"isStreamTopNews\":true,\"aboBrandId\":\"wahl\"},"
            + "{\"id\":\"w1\",\"type\":\"news\",\"titel\":\"Wahlkreis Nord\",\"headline\":\"Nord\",\"date\":\"01.05.2019 09:00\",\"channel\":\"wahl\","
            + "\"brandId\":\"b1\",\"brandTitle\":\"heute journal\",\"sharingUrl\":\"https://www.ralvarex.de/w1\"},"
            + "{\"id\":\"w2\",\"type\":\"video\",\"contentType\":\"clip\",\"titel\":\"Wahlkreis Sued\",\"headline\":\"Sued\",\"date\":\"01.05.2019 08:00\",\"channel\":\"wahl\","
            + "\"brandId\":\"b1\",\"brandTitle\":\"heute journal\",\"sharingUrl\":\"https://www.ralvarex.de/w2\"}],"
            + "\"categories\":[{\"id\":\"wahl\",\"type\":\"news\",\"titel\":\"Politik\",\"sharingUrl\":\"https://www.ralvarex.de/wahl\"}],"
            + "\"pages\":{\"contact\":\"https://www.ralvarex.de/kontakt\",\"imprint\":\"https://www.ralvarex.de/impressum\","
            + "\"privacy\":\"https://www.ralvarex.de/datenschutz\"},\"bridge\":\"bridge();\"}";

    private OldScreens() {
    }

    /** Starts the stand-in with the data and loads the remote config that points at it, as the older home screen does. */
    static OldNewsApi start(String data) throws Exception {
        OldNewsApi api = OldNewsApi.startAsConfig().load(JsonParser.parseString(data).getAsJsonObject());
        component().getRemoteConfigManager().load();
        return api;
    }

    static BaseComponent component() {
        return BaseComponentProvider.INSTANCE.getComponent(RuntimeEnvironment.getApplication());
    }

    /** Drops the process-wide Dagger components, so that the next test builds its own. */
    static void stop(OldNewsApi api) throws Exception {
        api.stop();
        for (String provider : new String[]{"base.dagger.BaseComponentProvider:daggerComponent", "home.dagger.DaggerProvider", "myzdf.dagger.DaggerProvider",
                "search.dagger.DaggerProvider", "section.dagger.DaggerProvider", "settings.dagger.DaggerProvider", "web.dagger.DaggerProvider", "dagger.DaggerProvider"}) {
            String[] part = (provider + ":featureComponent").split(":");
            Field field = Class.forName("de.syvorix.mobile." + part[0]).getDeclaredField(part[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts that the view and its children show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
