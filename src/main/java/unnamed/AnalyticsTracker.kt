package unnamed

import de.syvorix.mobile.BuildConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the analytics events of the page views and hands them to the event sender; keeps the page
 * shown last and the scroll depth of each page.
 */
class AnalyticsTracker(val eventSender: EventSender) {
    var tracking: de.syvorix.common.model.remote.Tracking? = null
    val scrollPositions = LinkedHashMap<String, Int>()

    companion object {
        fun param(name: String, value: Any?) = EventParam(name, value)

        fun addPageParams(
            params: MutableSet<EventParam>,
            page: PianoContent.PageInfo,
            searchMetadata: SearchMetadata?,
            displayInfo: PageDisplayInfo?,
        ) {
            params.add(param("page", page.title))
            params.add(param("page_chapter1", page.section))
            params.add(param("page_chapter2", page.subsection))
            params.add(param("content_id", page.sophoraId))
            params.add(param("content_type", page.type))
            if (searchMetadata != null) params.add(param("ise_keyword", searchMetadata.query))
            if (displayInfo != null) {
                params.add(param("device_orientation", if (displayInfo.isLandscape) "landscape" else "portrait"))
                params.add(param("dark_mode", displayInfo.isDarkMode))
            }
        }

        fun addCommonParams(params: MutableSet<EventParam>) {
            params.add(param("app_version", BuildConfig.VERSION_NAME))
        }
    }
}

/** One analytics event: its name and its properties. */
data class AnalyticsEvent(val name: String, val params: Set<EventParam>)

data class EventParam(val name: String, val value: Any?)

/**
 * Sends the analytics events. No analytics service is reached from here; each event is kept in the
 * tracking log, which the hidden tracking logger shows. Each event carries the privacy mode that the
 * consent kept by the consent screen allows: opted in only with the consent to audience measurement.
 */
class EventSender(private val consent: ConsentPreferences? = null) {
    val events = MutableStateFlow<List<AnalyticsEvent>>(emptyList())

    fun send(event: AnalyticsEvent) {
        val optIn = consent?.consentedIds()?.contains(AUDIENCE_MEASUREMENT) == true
        events.value = events.value + event.copy(params = event.params + EventParam("visitor_privacy_mode", if (optIn) "optin" else "optout"))
    }

    companion object {
        /** The consent purpose that the analytics tracker needs. */
        const val AUDIENCE_MEASUREMENT = "reichweitenmessung"
    }
}
