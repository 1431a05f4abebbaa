/*
 * Gson deserializer that turns a JSON refresh setting into a map of integer keys to integer
 * values. A bare number becomes a single entry under key 0. An object keeps only the entries whose
 * key parses as an int and whose value is a primitive readable as an int. Anything else yields
 * null.
 */
package de.syvorix.mobile.model.remote

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

@Keep
private class RefreshDurationDeserializer : JsonDeserializer<Map<Int, Int>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Map<Int, Int>? {
        when {
            json.isJsonPrimitive -> {
                val fallback = json.asJsonPrimitive.asIntOrNull()

                if (fallback != null) return mapOf(0 to fallback)
            }
            json.isJsonObject -> {
                return json.asJsonObject.entrySet()
                    .mapNotNull {
                        it.key?.toIntOrNull()?.let { b ->
                            (if (it.value.isJsonPrimitive) it.value.asJsonPrimitive else null)?.asIntOrNull()
                                ?.let { v -> b to v }
                        }
                    }.toMap()
            }
        }

        return null
    }

    /**
     * Numbers are truncated by asInt, so 12.5 gives 12. Strings such as "abc" and booleans fail to
     * parse and become null.
     */
    private fun JsonPrimitive.asIntOrNull() = try {
        asInt
    } catch (nfe: NumberFormatException) {
        null
    }
}
