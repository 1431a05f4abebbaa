package unnamed

/**
 * The image of a podcast episode: the URL of its teaser image's widest layout.
 */
object TeaserUtils {
  fun imageResourceId(episode: PodcastTeaser?): String? =
    episode?.teaserImage?.layouts?.entries?.maxByOrNull { it.key }?.value?.url
}
