/*
 * Renders the large news widget, which has a header showing the state's title, a scrolling list
 * whose rows come from NewsWidgetRemoteViewsService, and an empty view. Tapping a row opens
 * MainActivity through a shared pending intent template, and tapping the header reopens the
 * configure screen for this widget. After it pushes the views, it tells AppWidgetManager that the
 * list data changed so that the collection reloads.
 */
package de.syvorix.mobile.ui.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;
import de.syvorix.mobile.ui.widget.NewsWidgetRemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseNewsWidget;
import unnamed.NewsItem;
import unnamed.NewsWidgetState;
import unnamed.WidgetType;

public final class NewsWidgetLarge extends BaseNewsWidget {

    public NewsWidgetLarge() {
        super(WidgetType.LARGE);
    }

    @Override
    public final void onUpdate(Context context, int appWidgetId,
                            NewsWidgetState state, List<NewsItem> newsItems) {

        RemoteViews views = new RemoteViews(
            context.getPackageName(),
            R.layout.news_widget_large
        );

        views.setTextViewText(R.id.header, state.title);

        int requestCode = NewsWidgetRemoteViewsService.defaultRequestCode;

        Intent intent = new Intent(context, NewsWidgetRemoteViewsService.class);
        // The widget id becomes the URI, so id 42 gives content:42. This makes each widget's
        // service Intent differ under Intent.filterEquals, and the host keeps a separate factory
        // for each widget.
        intent.setData(Uri.fromParts(
            ContentResolver.SCHEME_CONTENT,
            String.valueOf(appWidgetId),
            null
        ));

        views.setRemoteAdapter(R.id.list, intent);

        // With no items, the list is made INVISIBLE and the empty view is shown; otherwise the
        // empty view is GONE.
        views.setViewVisibility(
            R.id.list,
            newsItems.isEmpty() ? View.INVISIBLE : View.VISIBLE
        );
        views.setViewVisibility(
            R.id.empty,
            newsItems.isEmpty() ? View.VISIBLE : View.GONE
        );

        ArrayList<Intent> stackIntents = new ArrayList<>();
        stackIntents.add(new Intent(context, MainActivity.class));

        int flags;

        // From Android 12 a PendingIntent must declare whether it is mutable, and the row template
        // must be mutable so that each row's fill-in Intent can be merged into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        if (!stackIntents.isEmpty()) {
            Intent[] intents = stackIntents.toArray(new Intent[0]);
            // the first intent starts a fresh task, as a task stack does
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            // Using appWidgetId as the request code keeps this PendingIntent apart from those of
            // other widgets, and FLAG_UPDATE_CURRENT refreshes its extras in place.
            views.setPendingIntentTemplate(R.id.list,
                PendingIntent.getActivities(context, appWidgetId, intents, flags, null));

            ArrayList<Intent> configureIntents = new ArrayList<>();
            Intent configure = new Intent(context, NewsWidgetConfigureActivity.class);
            configure.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
            // NewsWidgetConfigureActivity reads this id extra, and without it that activity
            // finishes at once.
            configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            configureIntents.add(configure);

            int headerIntentFlags;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                headerIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                headerIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            if (!configureIntents.isEmpty()) {
                Intent[] headerIntents = configureIntents.toArray(new Intent[0]);
                headerIntents[0] = new Intent(headerIntents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                views.setOnClickPendingIntent(R.id.header,
                    PendingIntent.getActivities(context, appWidgetId, headerIntents, headerIntentFlags, null));

                // The views are pushed before the data change is announced, so the host already
                // has the remote adapter when it asks the factory to reload.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.list);
            } else {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
        } else {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
    }
}
