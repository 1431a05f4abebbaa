package unnamed;

import android.content.DialogInterface;

import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;

/** The configure sheet closed: so does its screen, with the result that was set. */
public final class ConfigureDismissListener implements DialogInterface.OnDismissListener {
    public final NewsWidgetConfigureActivity activity;

    public ConfigureDismissListener(NewsWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
