/*
 * Looks up the topics endpoint in repository settings, falls back to a built-in default, and
 * fetches it as TopicsData.
 */
package unnamed

// ===== LoadTopicsCoroutine =====
class LoadTopicsCoroutine(private val repository: NewsRepository) {
    suspend fun invoke(): Any? {
        val baseUrl = repository.endpoints.getString("topics", "https://news-api.example/news/topics")
        return repository.fetch(baseUrl, TopicsData::class.java)
    }
}
