/*
 * Drives the small news widget end to end under Robolectric. Setup loads newsApi with two teasers
 * on the "startseite" page, points RemoteConfig.BASE at it, and builds WorkManager from the app's
 * own configuration with a synchronous executor. addConfiguredWidget then replays what a host
 * does: the update broadcast, the configure activity, and the unique work "zdfWidget[id]" until it
 * fills the title. The first test checks the filled widget and that tapping its card opens
 * MainActivity on the first teaser's detail. The second stops newsApi and runs WidgetWorker
 * directly, to show that a failed refresh asks for a retry and keeps the title already shown.
 */
package de.syvorix.mobile.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.detail.DetailArgs;
import de.syvorix.mobile.ui.widget.data.WidgetWorker;
import de.syvorix.mobile.ui.widget.provider.NewsWidgetLarge;
import de.syvorix.mobile.ui.widget.provider.NewsWidgetSmall;

import java.io.StringReader;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import unnamed.RemoteConfig;

/** N17: a widget added and configured is filled by the widget worker with the latest teasers; a tap opens the app on its article. */
@RunWith(RobolectricTestRunner.class)
public class NewsWidgetTest {
    /**
     * The Robolectric application is cast to App for its WorkManager configuration, so these tests
     * need the configured application class to be App.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsApiStandIn newsApi;

    @Before
    public void startStandIn() throws Exception {
        // A new newsApi is started for each test and stopped in stopStandIn, so no test sees
        // another test's teasers.
        newsApi = new NewsApiStandIn().start();
        // The "startseite" page has one group listing t-1 before t-2, so the widget's first title
        // is t-1's "Haushalt beschlossen", as both tests assert.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": ["
                + "{\"id\": \"t-1\", \"headline\": \"Bundestag\", \"title\": \"Haushalt beschlossen\"},"
                + "{\"id\": \"t-2\", \"headline\": \"Wetter\", \"title\": \"Sturm im Norden\"}],"
                + " \"pages\": {\"startseite\": [[\"t-1\", \"t-2\"]]}}}"));
        // commit() writes the base URL synchronously, so it is stored before WorkManager or any
        // widget code runs.
        app.getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
        // The app's own WorkManager configuration, its work run at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder(((App) app).getWorkManagerConfiguration()).setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void stopStandIn() {
        newsApi.stop();
    }

    /** Adds a small widget as the host does, configures it with the first topic, and waits for the worker to fill it. */
    private int addConfiguredWidget(ShadowAppWidgetManager widgets) throws Exception {
        // Robolectric hands a broadcast to every receiver whose filter matches, whatever component it
        // names: only the small widget's provider takes part here.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.getBroadcastReceiver() instanceof NewsWidgetLarge) {
                app.unregisterReceiver(receiver.getBroadcastReceiver());
            }
        }
        // The host binds a new widget to the small provider and asks it for its first views.
        int id = 7;
        // The id keys the shadow's views, the configure intent's extra and the unique work name,
        // which becomes "zdfWidget[7]".
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, NewsWidgetSmall.class);
        widgets.putWidgetInfo(id, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // Draining the main looper runs the provider's update. Before any topic is configured, the
        // widget shows its empty view, which the next line checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.empty).getVisibility());

        // setup() takes the activity through create, start and resume. The widget id reaches it
        // through EXTRA_APPWIDGET_ID, as a host's configure intent carries it.
        NewsWidgetConfigureActivity configure = Robolectric.buildActivity(NewsWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the topic list load and lay out its items, so that position 0 has a
        // view holder to click.
        RecyclerView topics = configure.bottomSheet.findViewById(R.id.configList);
        // Choosing the first topic must end the configuration with RESULT_OK, the result a host
        // needs before it keeps the widget.
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());

        // The test driver marks every constraint of the widget's work as met, so the synchronous
        // executor can run it now rather than wait for them.
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work(id).getId());
        // The wait ends once the work shows no counted run attempt and the title view holds text.
        waitFor(() -> work(id).getRunAttemptCount() == 0 && title(widgets, id).length() > 0);
        return id;
    }

    private WorkInfo work(int id) throws Exception {
        // The unique work name is built from the widget id. get(0) throws if nothing was enqueued
        // under that name.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("zdfWidget[" + id + "]").get().get(0);
    }

    private static String title(ShadowAppWidgetManager widgets, int id) {
        // Reads the title TextView from the views the shadow last inflated for this widget id.
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Polls the condition up to 200 times, sleeping 20 ms and draining the main looper between
     * calls, about four seconds in all. It returns quietly on timeout, so callers assert
     * afterwards.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aConfiguredWidgetShowsTheLatestTeaserAndOpensTheAppOnIt() throws Exception {
        // The shadow of the system widget manager records the views each widget id was given.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = addConfiguredWidget(widgets);
        assertEquals("Haushalt beschlossen", title(widgets, id));
        // Once the widget is filled, its empty placeholder is hidden.
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.empty).getVisibility());

        // Clicking the card fires its pending intent. The shadow application records the activity
        // start, which the next line reads.
        widgets.getViewFor(id).findViewById(R.id.card).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Started past the onboarding, it opens the teaser's article.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        // MainActivity is built with the very intent the widget sent, so that intent's extras
        // decide the start destination.
        NavController nav = ((NavHostFragment) Robolectric.buildActivity(MainActivity.class, opened).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.navigation_detail, nav.getCurrentDestination().getId());
        // The teaser id "t-1" arrives alone in DetailArgs. The comparison relies on DetailArgs'
        // equals.
        assertEquals(new DetailArgs("t-1", null, null), nav.getCurrentBackStackEntry().getArguments().getParcelable("detail"));
    }

    @Test
    public void aRefreshThatCannotReachTheWidgetApiKeepsTheTeasersAndTriesAgain() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = addConfiguredWidget(widgets);
        // From here every request to newsApi fails, while the widget still holds what the first
        // run put there.
        newsApi.stop();

        // The widget's next update, through the app's worker factory as WorkManager runs it.
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, WidgetWorker.class)
                .setWorkerFactory(((App) app).getWorkManagerConfiguration().getWorkerFactory())
                .setInputData(new Data.Builder().putInt("app_widget_id", id).putString("widget_topic_id", "startseite")
                        .putString("widget_type", "SMALL").build())
                .build();
        // The input data repeats what the widget's work carries: id, topic "startseite" and type
        // SMALL. With the API down, the worker must answer retry() so WorkManager schedules it
        // again.
        assertEquals(ListenableWorker.Result.retry(), worker.startWork().get());
        shadowOf(Looper.getMainLooper()).idle();
        // The failed run leaves the earlier title in place instead of clearing or replacing it.
        assertEquals("Haushalt beschlossen", title(widgets, id));
    }
}
