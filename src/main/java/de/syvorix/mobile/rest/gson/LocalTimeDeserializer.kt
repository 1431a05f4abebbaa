/*
 * Gson deserializer that parses a JSON string into a LocalTime using the default ISO format, such
 * as "14:30" or "14:30:15". A malformed value throws DateTimeParseException.
 */
package de.syvorix.mobile.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.threeten.bp.LocalTime
import java.lang.reflect.Type

class LocalTimeDeserializer : JsonDeserializer<LocalTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LocalTime =
        LocalTime.parse(json.asJsonPrimitive.asString)
}
