package unnamed

import okhttp3.OkHttpClient

/** Where the consent configuration is loaded from, and the client that loads it. */
class ConsentConfigSource(@JvmField val url: String) {
    @JvmField
    val httpClient = OkHttpClient()
}
