/*
 * Gson deserializer that reads a JSON string as a LocalDate. It tries the ISO pattern yyyy-MM-dd
 * first and then the dotted dd.MM.yyyy pattern.
 */
package de.syvorix.mobile.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber
import java.lang.reflect.Type

class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    @JvmField
    val formatters = listOf(DateTimeFormatter.ofPattern("yyyy-MM-dd"), DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate {
        val stringDate = json.asJsonPrimitive.asString

        // The first formatter that parses wins. A DateTimeParseException only moves on to the next
        // formatter.
        formatters.forEach {
            try {
                return LocalDate.parse(stringDate, it)
            } catch (ex: DateTimeParseException) {
                Timber.g("Trying to parse $stringDate  failed. Try next formatter.")
            }
        }

        // Reached only when every formatter has failed. The message includes the raw JSON element.
        throw JsonParseException("error parsing $json")
    }
}
