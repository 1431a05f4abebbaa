/*
 * Checks that a page view recorded while the settings screen is open appears as text in the
 * tracking log screen. SettingsFragmentTest.openSettings runs first, so the page view exists
 * before the log activity is built. texts then gathers every text in the log's Compose semantics
 * tree, one per line, into a single string for the assertions to search.
 */
package de.syvorix.mobile.ui.hidden.tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** N19: the settings' page view, recorded through PageViewTracker, is read back from the tracking log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackingLoggerActivityTest {
    /**
     * Depth-first search for the Compose host view; returns null if the window holds none.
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

    private static void texts(SemanticsNode node, StringBuilder out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property holds a list of annotated strings. Each one goes on its own line
            // so separate entries do not run together.
            for (AnnotatedString text : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.append(text.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    @Test
    public void theLogListsThePageViewOfTheSettings() {
        SettingsFragmentTest.openSettings();
        TrackingLoggerActivity log = Robolectric.buildActivity(TrackingLoggerActivity.class).setup().get();
        // Lets the log's composition and any posted work finish before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        texts(composeRoot(log.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        // The whole collected text is the failure message, so a failing run shows everything the
        // log displayed.
        assertTrue(shown.toString(), shown.toString().contains("page.display"));
        assertTrue(shown.toString(), shown.toString().contains("page: einstellungen"));
    }
}
