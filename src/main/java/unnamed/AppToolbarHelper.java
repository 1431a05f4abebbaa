/*
 * Static helpers for an Android activity. One builds a user-agent string from the JVM's http.agent
 * property behind a fixed app prefix. The other two install a Toolbar as the activity's support
 * action bar with the title hidden, one with an up button and back icon and one without.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.syvorix.mobile.R;

public final class AppToolbarHelper {

    /**
     * A missing http.agent property is treated as empty, so the result is then just the prefix
     * with its trailing space.
     */
    public static String buildUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            agent = "";
        }

        // keep only printable ASCII characters and tabs
        StringBuilder buf = new StringBuilder();
        char[] ch = agent.toCharArray();
        for (char c : ch) {
            // For example a newline (10) or 'é' (233) is dropped, while a tab (9) passes.
            if ((c < 32 || c >= 127) && c != '\t') {
                continue;
            }
            buf.append(c);
        }
        return "SampleNews/3.29.1 ".concat(buf.toString());
    }

    public static void attachToolbarWithBack(Toolbar toolbar, AppCompatActivity activity) {
        // getClass() throws NullPointerException on a null toolbar before the activity is touched.
        toolbar.getClass();
        activity.setSupportActionBar(toolbar);

        ActionBar supportActionBar2 = activity.getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationIcon(activity.getDrawable(R.drawable.ic_back_gesture));
    }

    /**
     * Same install as attachToolbarWithBack, but without the up button, and sets no
     * navigation icon.
     */
    public static void attachToolbarCompact(Toolbar toolbar, AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);

        ActionBar supportActionBar3 = activity.getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayHomeAsUpEnabled(false);
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }
    }

}
