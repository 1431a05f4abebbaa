/*
 * Supplies the rows of a collection widget. onDataSetChanged loads the widget's stored entry and
 * turns it into the items list and the source topic; getCount and getViewAt then read those two
 * fields. Each row binds a title and a teaser and sets a fill-in intent that deep links to the
 * article, tagged as coming from the large widget and from source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The rows of the large widget's list: one per stored teaser; a tap opens the app on it. The
 * widget's id is the data URI's part, as NewsWidgetLarge sets it.
 */
public final class NewsWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final int appWidgetId;
    public final WidgetRepository dataSource;
    /**
     * Starts empty, so getCount returns 0 until the first load completes.
     */
    public List<NewsItem> items = Collections.emptyList();
    public String source;

    public NewsWidgetRemoteViewsFactory(Context context, Intent intent, WidgetRepository dataSource) {
        this.context = context;
        // The URI's scheme-specific part must be a decimal integer; otherwise parseInt throws
        // NumberFormatException and the factory is never created.
        this.appWidgetId = Integer.parseInt(intent.getData().getSchemeSpecificPart());
        this.dataSource = dataSource;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        WidgetWithItems widget;
        try {
            // Blocks until the fetch returns, because the rows must be ready by the time this
            // method returns.
            widget = (WidgetWithItems) BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> dataSource.fetchWidget(appWidgetId, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            // If the thread is interrupted, items and source keep their values from the previous
            // load.
            return;
        }
        // When no widget is stored, source becomes null, and whatever newsItems returns for null
        // becomes the items list.
        source = widget != null ? widget.widget.topicId : null;
        items = dataSource.newsItems(widget);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        NewsItem item = items.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.news_widget_item);
        views.setTextViewText(R.id.title, item.title);
        views.setTextViewText(R.id.teaser, item.teaser);
        // The platform merges the fill-in intent into the widget's pending intent template, so
        // each row opens its own article.
        views.setOnClickFillInIntent(R.id.card, MainActivity.DeepLinkIntents.buildIntent(context, item.articleId,
                item.articleUrl, item.category, WidgetType.LARGE, source));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions and are declared unstable, so the host cannot match rows across
        // reloads.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
