/*
 * Schedules and runs the periodic background refresh for one home-screen widget. enqueue registers
 * a network-constrained job every 30 minutes, keyed by the widget id, and passes the widget id,
 * topic and type as input data. doWork fetches the topic's page, stores a widget entry and its
 * teasers through the repository, then broadcasts an update to the widget's provider. If the fetch
 * fails but a stored payload exists, the stored data is left untouched. A network failure leads to
 * a retry and a database failure to a failure result.
 */
package de.syvorix.mobile.ui.widget.data

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.R
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import timber.log.Timber
import unnamed.ImageUrls
import unnamed.NewsRepository
import unnamed.WidgetEntry
import unnamed.WidgetItemEntry
import unnamed.WidgetPage
import unnamed.WidgetRepository
import unnamed.WidgetType
import unnamed.WidgetUpdatePolicy

class WidgetWorker(
    val matchRepository: NewsRepository,
    private val repository: WidgetRepository,
    private val clock: Clock,
    private val appWidgetManager: AppWidgetManager,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    companion object {
        private const val APP_WIDGET_ID = "app_widget_id"
        private const val WIDGET_TOPIC_ID = "widget_topic_id"
        private const val WIDGET_TYPE = "widget_type"

        /**
         * The policy maps to WorkManager's behaviour for an existing job of the same name: UPDATE
         * and KEEP map directly, and any other value replaces the existing job.
         */
        fun enqueue(context: Context, appWidgetId: Int, topicId: String, type: WidgetType, policy: WidgetUpdatePolicy) {
            val networkRequirement = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workData = workDataOf(
                Pair(APP_WIDGET_ID, appWidgetId),
                Pair(WIDGET_TOPIC_ID, topicId),
                Pair(WIDGET_TYPE, type.name)
            )

            val request =
                PeriodicWorkRequestBuilder<WidgetWorker>(30, TimeUnit.MINUTES)
                    .setConstraints(networkRequirement)
                    .setInputData(workData)
                    .build()

            // The unique name comes from the widget id, so enqueuing again for the same id goes
            // through the policy and never adds a second job chain.
            val name = "zdfWidget[$appWidgetId]"
            val instance = WorkManager.getInstance(context)

            if (policy == WidgetUpdatePolicy.UPDATE) {
                instance.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
                return
            }

            instance.enqueueUniquePeriodicWork(
                name,
                if (policy == WidgetUpdatePolicy.KEEP) {
                    ExistingPeriodicWorkPolicy.KEEP
                } else {
                    ExistingPeriodicWorkPolicy.REPLACE
                },
                request
            )
        }
    }

    /**
     * The defaults 0, "no-topic" and UNKNOWN mark missing input, and doWork checks for exactly
     * these values.
     */
    private val appWidgetId: Int = params.inputData.getInt(APP_WIDGET_ID, 0)
    private val topicId: String = params.inputData.getString(WIDGET_TOPIC_ID) ?: "no-topic"
    private val widgetType: WidgetType = params.inputData.getString(WIDGET_TYPE)?.let { WidgetType.valueOf(it) } ?: WidgetType.UNKNOWN

    override suspend fun doWork(): Result {
        // Without usable input, retrying cannot help, so the worker fails at once and makes no
        // network call.
        if (appWidgetId == 0 || topicId == "no-topic" || widgetType == WidgetType.UNKNOWN) {
            return Result.failure()
        }

        val networkResult = runCatching {
            // The template's %s is filled with the topic id, so topic "abc" gives
            // ".../widget/abc".
            val url = matchRepository.endpoints.getString("widgetModule", "https://widget-api.example/news/widget/%s")
            matchRepository.fetch(String.format(url, topicId), WidgetPage::class.java) as WidgetPage
        }
            .onFailure { Timber.e(it) }

        val databaseResult = runCatching {
            val oldEntity = repository.fetchWidget(appWidgetId)

            // This early return skips the insert, but the update broadcast below still runs, so
            // the widget redraws from its cached payload.
            if (networkResult.isFailure && oldEntity?.payload != null) {
                // If we have old and cached data just don't wipe the old one
                return@runCatching
            }

            val new = networkResult.getOrNull()
            // Reading time from the injected clock lets the timestamp be controlled. It is
            // formatted as local date-time without an offset.
            val config = clock.instant()
            val offset = clock.zone.rules.getOffset(config)
            val now = LocalDateTime.ofEpochSecond(config.epochSecond, config.nano, offset)
            val formattedPublicationDate = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(now)

            // If the fetch failed and nothing was cached, an entry with a null title and no
            // teasers is still written. The returned row id links the teasers to this entry.
            val widgetId = repository.insertWidget(
                WidgetEntry(
                    appWidgetId = appWidgetId,
                    topicId = topicId,
                    title = new?.title,
                    type = widgetType,
                    lastUpdate = formattedPublicationDate
                )
            )

            // saveTeaser catches its own errors, so one bad teaser neither stops the rest nor
            // marks databaseResult as failed.
            new?.pages?.forEach {
                saveTeaser(widgetId, it)
            }

        }
            .onFailure { Timber.e(it) }

        // The broadcast is sent whatever the outcome, so the provider always reloads from the
        // stored data.
        val provider = appWidgetManager.getAppWidgetInfo(appWidgetId).provider
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = provider
        intent.putExtra(APP_WIDGET_ID, appWidgetId)
        applicationContext.sendBroadcast(intent)

        // A network failure takes precedence: the job retries even when the database step
        // succeeded.
        return when {
            networkResult.isFailure -> Result.retry()
            databaseResult.isFailure -> Result.failure()
            else -> Result.success()
        }
    }

    private suspend fun saveTeaser(widgetId: Long, teaser: Teaser) {
        runCatching {
            // The pixel width of the slider image dimension is passed to ImageUrls together with a
            // factor of 1.0f.
            val toPx = applicationContext.resources.getDimensionPixelOffset(R.dimen.module_list_slider_image_width)

            repository.insertTeaser(
                WidgetItemEntry(
                    widgetEntryId = widgetId, itemType = teaser.type, imageUrl = ImageUrls.getMeasuredText(teaser.teaserImage, toPx, 1.0f),
                    headline = teaser.headline, title = teaser.title, teaserId = teaser.id, externalUrl = teaser.externalUrl
                )
            )
        }.onFailure { Timber.e(it) }
    }
}
