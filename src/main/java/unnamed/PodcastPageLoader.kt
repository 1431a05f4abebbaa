/*
 * Fetches the podcast page under an auth token, from the configured address or a built-in default
 * address.
 */
package unnamed

class PodcastPageLoader(private val repository: PodcastRepository) {

    suspend operator fun invoke() = repository.authenticator.withToken { token: String ->
        repository.api.getPodcastPage(
            repository.config.getString("podcastPage", "https://content.example/news/documents/voice-podcast-100"),
            token
        )
    }
}
