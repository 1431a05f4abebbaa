package unnamed

import de.syvorix.common.model.remote.Teaser

/** What the widget API answers for a topic: its title and its latest teasers. */
data class WidgetPage(val title: String?, val pages: List<Teaser>?)
