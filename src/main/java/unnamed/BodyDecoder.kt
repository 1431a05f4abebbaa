/*
 * Turns an HTTP response body into text, decoding with the charset from the Content-Type header
 * when it names one and with the caller's charset otherwise. As a ValueParser it passes JSON
 * reading and the scale factor on to JsonValueReader.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import kotlin.reflect.typeOf

object BodyDecoder : ValueParser {
    @JvmStatic
    suspend fun decodeBody(
        response: HttpResponse,
        charset: Charset,
    ): String {
        val contentTypeHeader = response.headers.get("Content-Type")
        val contentType = if (contentTypeHeader != null) ContentType.parse(contentTypeHeader) else null
        // The header's charset wins. The parameter is used only when the header is missing or
        // charset() yields null.
        val charset = contentType?.let { it.charset() } ?: charset

        val decoder = charset.newDecoder()
        val bodyType =
            try {
                typeOf<Source>()
            } catch (e: Throwable) {
                null
            }
        val body = response.call.bodyNullable(TypeInfo(Source::class, bodyType)) as Source
        return decoder.decodeText(body)
    }

    @Throws(IOException::class)
    override fun parse(
        reader: JsonReader,
        scale: Float,
    ): Any? = JsonValueReader.read(reader, scale)
}
