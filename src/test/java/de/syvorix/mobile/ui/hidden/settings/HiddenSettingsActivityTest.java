/*
 * Drives the hidden settings screen under Robolectric with native graphics, and reaches its
 * Compose switches through the semantics tree rather than through views. composeRoot walks the
 * window's views depth first to find the Compose host. switches collects every node that has a
 * toggleable state. click runs a node's click action and then lets the main looper apply the
 * change. The test checks that toggling two of the switches changes values read back from the
 * app's settings providers.
 */
package de.syvorix.mobile.ui.hidden.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import de.syvorix.mobile.App;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** N16: the hidden settings open and change their values: the tracking log's shake and a player setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenSettingsActivityTest {
    /**
     * Returns the first view, searching depth first, that implements RootForTest, or null if the
     * tree holds none.
     */
    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }

    private static void switches(SemanticsNode node, List<SemanticsNode> out) {
        // A node counts as a switch when its semantics carry a toggleable state. Parents are added
        // before their children, so the list follows the tree's order.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) out.add(node);
        for (SemanticsNode child : node.getChildren()) switches(child, out);
    }

    private static List<SemanticsNode> switches(HiddenSettingsActivity settings) throws InterruptedException {
        List<SemanticsNode> found = new ArrayList<>();
        // Composition may not have produced the nodes right after setup, so this polls up to 100
        // times. Each pass sleeps 20 ms of real time and advances the looper by 20 ms. It stops at
        // the first pass that finds any switch, and returns an empty list if none ever appears.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            switches(composeRoot(settings.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        }
        return found;
    }

    /**
     * Invokes the node's onClick accessibility action directly as a Function0 instead of sending
     * touch events. It then advances the looper by 20 ms so the new state is applied.
     */
    private static void click(SemanticsNode node) {
        ((Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void theSwitchesChangeTheStoredSettings() throws InterruptedException {
        HiddenSettingsActivity settings = Robolectric.buildActivity(HiddenSettingsActivity.class).setup().get();
        List<SemanticsNode> found = switches(settings);
        // The indices clicked below depend on this count and on the tree's order.
        assertEquals(7, found.size());
        assertFalse(App.ComponentHolder.getComponent().appSettingsProvider.get().isShowTrackingLogger());

        // In tree order, the last switch is the tracking log setting and the first is the player's
        // debug overlay, as the assertion after each click shows.
        click(found.get(6));
        assertTrue(App.ComponentHolder.getComponent().appSettingsProvider.get().isShowTrackingLogger());
        click(found.get(0));
        assertTrue(App.ComponentHolder.getComponent().playbackSettingsProvider.get().getShowDebugOverlay());
    }
}
