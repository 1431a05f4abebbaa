package unnamed

/**
 * One podcast of the podcast page: a module of the page, its episodes the module's teasers.
 */
class Section(val id: String, val title: String?, val episodes: List<PodcastTeaser>?)
