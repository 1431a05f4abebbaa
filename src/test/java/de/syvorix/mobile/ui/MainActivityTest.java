/*
 * Launches MainActivity through launch, which builds an explicit launcher intent and pumps the
 * main looper until the view model's config state is a success or about a second has passed. The
 * tests then check four things: the bottom navigation and the two-step back exit, a mandatory
 * update dialog from stored remote config values, the stored font scale, and that an extra action
 * from the intent is not applied again when the screen is recreated. Settings and preferences are
 * written before launching, so the activity reads them on its first start.
 */
package de.syvorix.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.syvorix.mobile.R;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N2: the launcher shows the bottom navigation, the update that the remote config asks for, the stored font scale, and exits on a second back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity launch() throws InterruptedException {
        // Past the onboarding of a first start.
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // At most 50 rounds of 20 ms, about one second. If the config never loads, the loop simply
        // ends and the test checks whatever state the screen reached.
        for (int i = 0; i < 50 && !(controller.get().getMainViewModel().configState.getValue() instanceof unnamed.Resource.Success); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }

    @Test
    public void showsTheBottomNavigationAndExitsOnTheSecondBack() throws Exception {
        MainActivity activity = launch();
        BottomNavigationView bottomNav = activity.getBottomNav();
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        // Three items, the third of which is My News.
        assertEquals(3, bottomNav.getMenu().size());
        assertEquals(R.id.navigation_my_news, bottomNav.getMenu().getItem(2).getItemId());
        // No update was asked for, so no dialog may have been shown.
        assertNull(ShadowDialog.getLatestDialog());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The first back press only shows the exit confirmation toast.
        assertEquals(activity.getString(R.string.exit_confirm), ShadowToast.getTextOfLatestToast());
        // After the toast's time a back press asks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second toast in all means the late press counted as a new first one, so the activity
        // is still open; the press straight after it exits.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRemoteConfigThatAsksForANewerVersionShowsTheUpdateDialog() throws Exception {
        // commit writes before launch, so the remote config reads the stored update version and
        // the mandatory mode, and the dialog must not be cancelable.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit()
                .putString("updateVersion", "2").putString("updateMode", "mandatory").commit();
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("mandatory", activity.updateConfig.getUpdateMode());
    }

    @Test
    public void theStoredFontScaleAppliesToTheScreen() throws Exception {
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().setSelectedFontScale(1.4f);
        // Compared with a tolerance of 0.001, because the scale is a float carried through the
        // configuration.
        assertEquals(1.4f, launch().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void anExtraActionIsNotOpenedAgainWhenTheScreenIsRecreated() throws Exception {
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        // No launcher action here, only the extra that names the Reset scroll target; handling it
        // takes the screen to My News.
        Intent intent = new Intent().putExtra("de.syvorix.mobile.KEY_EXTRA_ACTION", unnamed.ScrollTarget.Reset.INSTANCE)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Recreating gives the new instance the same intent. If the extra were acted on again, a
        // second My News would be pushed.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The current destination after recreation must still be My News.
        assertEquals(R.id.navigation_my_news, navController.getCurrentDestination().getId());
        // One My News on the back stack: going back leads home.
        navController.popBackStack();
        assertEquals(R.id.navigation_home, navController.getCurrentDestination().getId());
    }
}
