package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import de.syvorix.mobile.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A news widget of one size: shows what the widget worker stored for it, when the host asks and
 * when the worker has filled it.
 */
abstract class BaseNewsWidget(val size: WidgetType) : AppWidgetProvider() {
    abstract fun onUpdate(context: Context, appWidgetId: Int, state: NewsWidgetState, newsItems: List<NewsItem>)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { update(context, it) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The widget worker names the one widget that it filled.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && intent.hasExtra("app_widget_id")) {
            update(context, intent.getIntExtra("app_widget_id", 0))
            return
        }
        super.onReceive(context, intent)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val repository = App.ComponentHolder.getComponent().widgetRepositoryProvider.get()
        runBlocking(Dispatchers.IO) { appWidgetIds.forEach { repository.deleteWidget(it) } }
    }

    private fun update(context: Context, appWidgetId: Int) {
        val repository = App.ComponentHolder.getComponent().widgetRepositoryProvider.get()
        val widget = runBlocking(Dispatchers.IO) { repository.fetchWidget(appWidgetId) }
        onUpdate(context, appWidgetId, NewsWidgetState(widget?.widget?.title, widget?.widget?.topicId), repository.newsItems(widget))
    }
}
