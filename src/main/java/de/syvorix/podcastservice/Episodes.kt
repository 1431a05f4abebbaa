package de.syvorix.podcastservice

import org.threeten.bp.Duration
import unnamed.EpisodeAudio
import unnamed.PodcastTeaser

/*
 * A section's episode is its podcast teaser: the teaser's id, the duration of its video, and no
 * audio until the repository loads it from the teaser's stream URL.
 */
val PodcastTeaser.id: String? get() = teaserId

val PodcastTeaser.duration: Duration? get() = video?.duration?.let { Duration.ofSeconds(it.toLong()) }

val PodcastTeaser.audio: EpisodeAudio? get() = null
