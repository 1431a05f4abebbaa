/*
 * Gson adapter for LocalDateTime in both directions. serialize formats the value with the shared
 * FORMATTER and hands the resulting string to the context, so the value is written as a JSON
 * string. deserialize reads the element as a string first.
 */
package de.syvorix.mobile.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.p
import java.lang.reflect.Type

class LocalDateTimeSerializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime {
        val parsed = p.M(json.asString)
        return parsed.y()
    }

    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(FORMATTER.format(src))

    companion object {
        // JvmField exposes FORMATTER to Java code as a plain static field.
        @JvmField
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.m
    }
}
