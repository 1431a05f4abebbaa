package unnamed;

import android.app.ActivityOptions;

/** The options a Custom Tab starts with. */
public final class ActivityOptionsApi23 {
    public static ActivityOptions makeBasic() {
        return ActivityOptions.makeBasic();
    }
}
