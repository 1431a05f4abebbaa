package unnamed

suspend fun NewsRepository.loadTeaser(slug: String) = run {
    // The configured template overrides the default; slug fills its single %s.
    val url = String.format(config.getString("teaser", "https://news-api.example/news/teaser/%s"), slug)
    client.get(url)
}
