package unnamed

/**
 * The endpoint is looked up under key "aboBrands", with the literal passed alongside it.
 */
private suspend fun AboBrandsLoader(repository: NewsRepository): Any? {
    return repository.client.fetch(
        repository.config.get(
            "aboBrands",
            "https://news-api.example/news/abo-brands"
        )
    )
}
