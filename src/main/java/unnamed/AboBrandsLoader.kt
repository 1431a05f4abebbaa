package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The endpoint is looked up under key "aboBrands", with the literal passed alongside it.
 */
private suspend fun AboBrandsLoader(repository: NewsRepository): Any? = withContext(Dispatchers.IO) {
    repository.client.newCall(Request.Builder().url(
        repository.endpoints.getString(
            "aboBrands",
            "https://news-api.example/news/abo-brands"
        )
    ).build()).execute().use { it.body!!.string() }
}

/** The brands that one can subscribe to as push channels, as the news API lists them. */
class AboBrands(val brands: List<AboBrand>?)

/** Loads the brands from the news API. */
class AboBrandRepository(private val repository: NewsRepository) {
    suspend fun loadAboBrands(): AboBrands = repository.gson.fromJson(AboBrandsLoader(repository) as String, AboBrands::class.java)
}
