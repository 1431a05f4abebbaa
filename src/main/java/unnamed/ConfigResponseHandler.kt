package unnamed

import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Takes the consent configuration that was loaded: keeps it as the fallback for a load that fails,
 * and hands it on; a failed load hands on the fallback that was kept before.
 */
class ConfigResponseHandler(private val store: ConsentStorage, private val callback: (Any?, Any?) -> Any?) {
    fun onResponse(response: Response) {
        val json = response.use { if (it.isSuccessful) it.body?.string() else null }
        if (json == null) {
            onFailure(IOException("No consent configuration: HTTP " + response.code))
            return
        }
        val config = try {
            (store.consentConfigLazy.value as Json).decodeFromString(ConsentDto.ConsentDtoSerializer.INSTANCE, json) as ConsentDto
        } catch (e: Exception) {
            onFailure(e)
            return
        }
        store.prefs.prefs.edit().putString("consent_json", json).apply()
        store.consentState.value = config
        callback(config, null)
    }

    fun onFailure(error: Exception) {
        ConsentStorage.loadConsent(store, store.prefs, callback)
    }
}

/** Hands OkHttp's answer for the consent configuration to its handler. */
class ConfigCallbackAdapter(private val handler: ConfigResponseHandler) : Callback {
    override fun onResponse(call: Call, response: Response) = handler.onResponse(response)

    override fun onFailure(call: Call, e: IOException) = handler.onFailure(e)
}
