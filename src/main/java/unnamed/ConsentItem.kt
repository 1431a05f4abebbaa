/*
 * Consent purposes and consent screen texts, each with a hand-written kotlinx serializer that goes
 * through a JsonObject. Each serializer casts its decoder or encoder to the Json type, so it works
 * only with a Json format. Reading fills missing optional fields with null, an empty title or
 * false. Writing leaves out null fields, so a read-then-write round trip drops absent keys rather
 * than writing JSON nulls.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * One purpose of the consent configuration that the user can consent to: its id, its texts, whether
 * it cannot be declined, the key that the external consent script names it by, and its sub-purposes.
 */
data class ConsentItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val isRequired: Boolean,
    @JvmField val externalKey: String?,
    @JvmField val children: List<ConsentItem>?,
) {
    /** Reads and writes the item as its JSON object. */
    object ConsentItemSerializer : KSerializer<ConsentItem> {
        /**
         * JsonObject's descriptor is borrowed, so the format treats the value as a plain JSON
         * object.
         */
        override val descriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): ConsentItem = read((decoder as JsonDecoder).decodeJsonElement().jsonObject)

        override fun serialize(encoder: Encoder, value: ConsentItem) = (encoder as JsonEncoder).encodeJsonElement(write(value))

        /**
         * "id" is the only required key: getValue throws NoSuchElementException when it is absent.
         * A value that is not a primitive where one is expected makes jsonPrimitive throw.
         * Children are read recursively, so nesting follows the JSON. For example,
         * {"id":"a","children":[{"id":"b"}]} gives a with one child b, both with title "" and
         * isRequired false. A non-boolean "isRequired" also gives false.
         */
        private fun read(json: JsonObject): ConsentItem = ConsentItem(
            json.getValue("id").jsonPrimitive.content,
            json["title"]?.jsonPrimitive?.contentOrNull ?: "",
            json["description"]?.jsonPrimitive?.contentOrNull,
            json["isRequired"]?.jsonPrimitive?.booleanOrNull ?: false,
            json["externalKey"]?.jsonPrimitive?.contentOrNull,
            json["children"]?.jsonArray?.map { read(it.jsonObject) },
        )

        /**
         * listOfNotNull drops the pairs of null optional fields, so a null description,
         * externalKey or children list is left out. An empty children list is still written as [].
         */
        private fun write(item: ConsentItem): JsonElement = JsonObject(
            listOfNotNull(
                "id" to JsonPrimitive(item.id),
                "title" to JsonPrimitive(item.title),
                item.description?.let { "description" to JsonPrimitive(it) },
                "isRequired" to JsonPrimitive(item.isRequired),
                item.externalKey?.let { "externalKey" to JsonPrimitive(it) },
                item.children?.let { children -> "children" to JsonArray(children.map { write(it) }) },
            ).toMap()
        )
    }
}

/** The consent screen's texts: its title, what it says about the purposes, and its privacy link. */
data class ConsentText(@JvmField val title: String, @JvmField val description: String?, @JvmField val link: String?) {
    /** Reads and writes the texts as their JSON object. */
    object ConsentTextSerializer : KSerializer<ConsentText> {
        override val descriptor = JsonObject.serializer().descriptor

        /**
         * Every field is optional here: a missing title becomes an empty string, and a missing
         * description or link becomes null.
         */
        override fun deserialize(decoder: Decoder): ConsentText {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            return ConsentText(
                json["title"]?.jsonPrimitive?.contentOrNull ?: "",
                json["description"]?.jsonPrimitive?.contentOrNull,
                json["link"]?.jsonPrimitive?.contentOrNull,
            )
        }

        override fun serialize(encoder: Encoder, value: ConsentText) = (encoder as JsonEncoder).encodeJsonElement(
            JsonObject(
                listOfNotNull(
                    "title" to JsonPrimitive(value.title),
                    value.description?.let { "description" to JsonPrimitive(it) },
                    value.link?.let { "link" to JsonPrimitive(it) },
                ).toMap()
            )
        )
    }
}
