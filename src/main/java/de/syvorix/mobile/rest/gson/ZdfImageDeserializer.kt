/*
 * Gson deserializer that builds an Image from an image JSON object. It copies the title, the
 * source as credits, the caption and the originalLayout flag. It converts the layouts object into
 * image variants keyed by width through parseLayouts, which returns null when layouts is missing
 * or empty.
 */
package de.syvorix.mobile.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.syvorix.mobile.model.local.Image
import de.syvorix.mobile.model.local.ImageVariant
import java.lang.reflect.Type

class ZdfImageDeserializer : JsonDeserializer<Image> {

    fun parseLayouts(layouts: Set<Map.Entry<String, JsonElement>>?): Map<Int, ImageVariant>? {
        if (layouts.isNullOrEmpty()) return null

        val map = mutableMapOf<Int, ImageVariant>()

        val originalEntry: Map.Entry<String, JsonElement>? = layouts.find { it.key == "original" }

        val originalUrlString = originalEntry?.value?.asString

        // the original layout is stored under key 1
        originalUrlString?.let {
            map[1] = ImageVariant(
                urlString = originalUrlString
            )
        }

        // The original entry was handled above, and keys containing "auto" carry no usable
        // dimensions, so both are skipped.
        layouts.filterNot {
            it.key == "original" || it.key.contains("auto")
        }.forEach { layout ->
            val dimensionString = layout.key.split("x")
            // An entry whose width part is not numeric is skipped entirely.
            val width = dimensionString[0].toIntOrNull() ?: return@forEach
            layout.value.asString.let { urlString ->
                map[width] = ImageVariant(
                    urlString = urlString,
                    width = width,
                    height = dimensionString[1].toIntOrNull() ?: -1
                )
            }
        }

        return map
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Image? {
        // Every lookup uses safe calls, so a null json gives an Image with null texts,
        // originalLayout false and no layouts. Absent keys behave the same way.
        val jsonObject = json?.asJsonObject
        val title = jsonObject?.get("imageTitle")?.asString
        val credits = jsonObject?.get("source")?.asString
        val caption = jsonObject?.get("caption")?.asString
        val originalLayout = jsonObject?.get("originalLayout")?.asBoolean ?: false
        val layouts = jsonObject?.get("layouts")?.asJsonObject
        return Image(
            title = title,
            caption = caption,
            credits = credits,
            originalLayout = originalLayout,
            layouts = parseLayouts(layouts?.entrySet())
        )
    }
}
