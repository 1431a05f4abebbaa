/*
 * Handles the option picked on the widget configure screen. It works out the widget size from the
 * provider class bound to the activity's widget id, then enqueues a WidgetWorker job with the
 * option's key and the REPLACE policy. It then returns the widget id in a result intent and
 * dismisses the bottom sheet.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;
import de.syvorix.mobile.ui.widget.data.WidgetWorker;
import de.syvorix.mobile.ui.widget.provider.NewsWidgetLarge;
import de.syvorix.mobile.ui.widget.provider.NewsWidgetSmall;

public final class WidgetConfigureHandler implements Function1 {
    public final NewsWidgetConfigureActivity activity;

    public WidgetConfigureHandler(NewsWidgetConfigureActivity newsWidgetConfigureActivity) {
        this.activity = newsWidgetConfigureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetOption config = (WidgetOption) obj;
        // A null option throws NullPointerException here, before any work is enqueued.
        config.getClass();
        NewsWidgetConfigureActivity newsWidgetConfigureActivity = this.activity;
        int i2 = newsWidgetConfigureActivity.appWidgetId;
        // A widget id that has no widget info makes this line throw, so appWidgetId must refer to
        // a bound widget.
        ComponentName componentName = AppWidgetManager.getInstance(newsWidgetConfigureActivity.getApplicationContext()).getAppWidgetInfo(i2).provider;
        componentName.getClass();
        WidgetType widgetSize = null;
        String className = componentName.getClassName();
        // The widget size follows from the provider class that hosts the widget.
        if (Intrinsics.areEqual(className, NewsWidgetSmall.class.getCanonicalName())) {
            widgetSize = WidgetType.SMALL;
        } else if (Intrinsics.areEqual(className, NewsWidgetLarge.class.getCanonicalName())) {
            widgetSize = WidgetType.LARGE;
        } else {
            // Any provider other than the small or large widget stops the flow here, before any
            // work is enqueued or any result is set.
            throw new IllegalStateException("Unknown widget component " + componentName.getClassName());
        }
        if (widgetSize != null) {
            WidgetWorker.Companion.enqueue(newsWidgetConfigureActivity, i2, config.key, widgetSize, WidgetUpdatePolicy.REPLACE);
            Intent intent = new Intent();
            // "appWidgetId" is the key of AppWidgetManager.EXTRA_APPWIDGET_ID, which the host
            // reads to learn which widget finished configuration.
            intent.putExtra("appWidgetId", newsWidgetConfigureActivity.appWidgetId);
            Unit unit = Unit.INSTANCE;
            // -1 is Activity.RESULT_OK. It tells the widget host that configuration succeeded, so
            // the widget is kept.
            newsWidgetConfigureActivity.setResult(-1, intent);
            BottomSheetDialog dialog = newsWidgetConfigureActivity.bottomSheet;
            // bottomSheet must have been set before an option is chosen. Otherwise
            // UninitializedPropertyAccessException is thrown with the name "dialog", after the job
            // is enqueued and the result is set.
            if (dialog != null) {
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return null;
    }
}
