/*
 * Renders the small news widget from the first news item only, showing its title and teaser in a
 * card, or an empty view when the list is empty. Tapping the card opens MainActivity through a
 * deep-link Intent built from that item, and another view opens the configure screen for this
 * widget. The widget has no collection, so all its content sits in the RemoteViews and a single
 * updateAppWidget call finishes the update.
 */
package de.syvorix.mobile.ui.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BaseNewsWidget;
import unnamed.NewsItem;
import unnamed.NewsWidgetState;
import unnamed.WidgetType;

public final class NewsWidgetSmall extends BaseNewsWidget {

    public NewsWidgetSmall() {
        super(WidgetType.SMALL);
    }

    @Override
    public final void onUpdate(Context context, int appWidgetId,
                            NewsWidgetState state, List<NewsItem> newsItems) {

        RemoteViews views = new RemoteViews(
            context.getPackageName(),
            R.layout.news_widget_small
        );

        // firstOrNull returns null for an empty list, and every later step treats null as the case
        // with no news.
        NewsItem firstItem = CollectionsKt.firstOrNull(newsItems);

        // a zero-width space after each hyphen lets long words wrap there
        views.setTextViewText(
            R.id.title,
            firstItem != null && firstItem.title != null
                ? firstItem.title.replace("-", "-\u200b") : null
        );
        views.setTextViewText(
            R.id.teaser,
            firstItem != null && firstItem.teaser != null
                ? firstItem.teaser.replace("-", "-\u200b") : null
        );

        // INVISIBLE keeps the card's space in the layout while the empty view is shown.
        views.setViewVisibility(
            R.id.card,
            firstItem != null ? View.VISIBLE : View.INVISIBLE
        );
        views.setViewVisibility(
            R.id.empty,
            firstItem != null ? View.GONE : View.VISIBLE
        );

        // When there is no item, the article fields are passed as null, and only the widget type
        // and state.source carry values.
        Intent mainActivity = MainActivity.DeepLinkIntents.buildIntent(
            context,
            firstItem != null ? firstItem.articleId : null,
            firstItem != null ? firstItem.articleUrl : null,
            firstItem != null ? firstItem.category : null,
            WidgetType.SMALL,
            state.source
        );

        // FLAG_CANCEL_CURRENT drops the earlier PendingIntent for this request code, so a tap
        // carries the Intent built in this update rather than an older one.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            : PendingIntent.FLAG_CANCEL_CURRENT;

        PendingIntent pendingIntentTemplate =
            PendingIntent.getActivity(context, appWidgetId, mainActivity, flags);

        views.setOnClickPendingIntent(R.id.card, pendingIntentTemplate);

        ArrayList<Intent> configureIntents = new ArrayList<>();
        Intent configure = new Intent(context, NewsWidgetConfigureActivity.class);
        configure.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        configureIntents.add(configure);

        // The configure Intent has the same extras on each update, so updating the existing
        // PendingIntent in place is enough.
        int configureIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            : PendingIntent.FLAG_UPDATE_CURRENT;

        if (!configureIntents.isEmpty()) {
            Intent[] intents = configureIntents.toArray(new Intent[0]);
            // the first intent starts a fresh task, as a task stack does
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            // This PendingIntent shares the request code appWidgetId with the card's PendingIntent
            // without clashing, because the two Intents differ in action and component.
            views.setOnClickPendingIntent(2131362557,
                PendingIntent.getActivities(context, appWidgetId, intents, configureIntentFlags, null));

            AppWidgetManager.getInstance(context)
                .updateAppWidget(appWidgetId, views);
        } else {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
    }
}
