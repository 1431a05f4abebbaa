package unnamed;

import android.content.DialogInterface;

import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;

/** The configure sheet was cancelled: the screen closes and the widget is not added. */
public final class ConfigureCancelListener implements DialogInterface.OnCancelListener {
    public final NewsWidgetConfigureActivity activity;

    public ConfigureCancelListener(NewsWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.setResult(NewsWidgetConfigureActivity.RESULT_CANCELED);
        activity.finish();
    }
}
