/*
 * Routes a deep link to a navigation destination chosen by its content type, putting the optional
 * action and tracking extras into one Bundle that several branches reuse. Web-like content goes
 * through openUrlOrFallback, which is handed a FallbackCallback that navigates to the in-app web
 * fragment with that same Bundle. openFullscreenPlayer stops the audio service, builds a video
 * config and navigates to the fullscreen player. hasMatchingBundleItem checks whether the top
 * back-stack entry already shows the detail screen for a given id.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.R
import de.syvorix.mobile.tracking.media.TrackingSource
import de.syvorix.mobile.ui.category.CategoryArgs
import de.syvorix.mobile.ui.detail.DetailArgs
import de.syvorix.mobile.ui.player.PlayerFullscreenActivity
import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs
import de.syvorix.mobile.ui.webstory.WebStoryArgs

object DeepLinkNavigator {

    @JvmStatic
    fun navigateTo(
        nav: NavController,
        mediaRepo: Context,
        contentType: ContentType?,
        id: String,
        url: String?,
        teaserInfo: TeaserInfo?,
        title: String?,
        tkOptions: unnamed.TrackingSource?,
        actionExtra: ScrollTarget?,
    ) {
        // Each extra is added only when it is non-null. The category, detail, web and My News
        // routes send this Bundle. Story routes build their own arguments, and the ticker and
        // start-page routes send no extras.
        val extras = Bundle().apply {
            if (actionExtra != null) putParcelable("de.syvorix.mobile.KEY_EXTRA_ACTION", actionExtra)
            // The cast requires the tracking source to be Parcelable at runtime, or it throws
            // here.
            if (tkOptions != null) putParcelable("de.syvorix.mobile.KEY_EXTRA_DEEPLINK_TRACKING_OPTIONS", tkOptions as android.os.Parcelable)
        }
        // A null contentType matches no case, so it falls to the else branch and opens the detail
        // screen.
        when (contentType) {
            ContentType.TAB_STORY, ContentType.SHORTHAND_STORY -> {
                // A story without a url does not navigate anywhere.
                if (url == null) return
                nav.navigate(
                    R.id.to_webstory, bundleOf("webstory" to WebStoryArgs(url, title.orEmpty())),
                    navOptions { anim { enter = R.anim.slide_in_right; exit = R.anim.slide_out_left } }
                )
            }
            ContentType.IMAGE_GALLERY, ContentType.TELE_TEXT_ITEM, ContentType.LIVE_BLOG_ITEM, ContentType.EXTERNAL_URL -> {
                val args = ExozetWebArgs(url, id, teaserInfo)
                // The web args go into the shared extras under "web", so FallbackCallback
                // navigates with them without rebuilding them.
                extras.putParcelable("web", args)
                ExternalLinkUtilsKt.openUrlOrFallback(mediaRepo, url, true, FallbackCallback(mediaRepo, args, nav, extras))
            }
            ContentType.BRAND, ContentType.PAGE_INDEX, ContentType.CATEGORY ->
                nav.navigate(R.id.to_category, extras.apply { putParcelable("category", CategoryArgs(id, teaserInfo, false)) })
            ContentType.MY_NEWS ->
                nav.navigate(R.id.to_my_news, extras, navOptions { launchSingleTop = true })
            ContentType.TICKER_OVERVIEW ->
                nav.navigate(R.id.to_ticker_overview)
            ContentType.START_PAGE ->
                nav.navigate(R.id.to_home_page, null, navOptions { launchSingleTop = true })
            else ->
                nav.navigate(R.id.to_detail, extras.apply { putParcelable("detail", DetailArgs(id, teaserInfo, tkOptions)) })
        }
    }

    @JvmStatic
    suspend fun openFullscreenPlayer(
        nav: NavController,
        playerManager: TeaserActions,
        video: Video,
        uri: String,
        source: TrackingSource?,
        ref: String,
        poster: ZdfImage?,
    ) {
        // Stops the audio service before the fullscreen video starts.
        AudioPlayerService.stop(nav.context)

        val config = HeuteVideoConfigFactory.create(
            ref,
            uri,
            video,
            poster,
            MediaBackNavArgs(ref, video, null),
            playerManager,
            true,
            false,
            source,
            null,
            null,
            0x600,
        )

        val activityArgs = PlayerFullscreenActivity.buildPipArgs(ref, video)
        nav.navigate(
            ActionHomeToPlayerFullscreen(
                activityArgs,
                config,
            )
        )
    }

    @JvmStatic
    fun hasMatchingBundleItem(nav: NavController, videoId: String): Boolean {
        // Only the current top entry is searched. If there is no entry or it has no arguments, the
        // result is false.
        val topBundle = nav.currentBackStackEntry?.arguments
        if (topBundle != null) {
            for (key in topBundle.keySet().orEmpty()) {
                val extra: Any? = topBundle.get(key)
                // Any argument value may match, whatever its key, if it is a DetailArgs whose id
                // equals videoId.
                if (extra is DetailArgs && extra.id == videoId) {
                    return true
                }
            }
        }
        return false
    }
}

/** A link of the app that no browser opens: the app's web page shows it. */
class FallbackCallback(private val context: Context, private val args: ExozetWebArgs, private val nav: NavController, private val extras: Bundle) : () -> Unit {
    /**
     * The extras were filled by navigateTo and already hold the web args under "web".
     */
    override fun invoke() {
        nav.navigate(R.id.exozetWebFragment, extras)
    }
}
