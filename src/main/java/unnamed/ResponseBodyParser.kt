package unnamed

import java.nio.charset.Charset

/**
 * Converts [body] with the converters in [list]. Without a result it returns the body
 * while it is still open, [NullBody] when [type] allows null, and throws otherwise.
 */
object ResponseBodyParser {
    val titleStyle: TypographyToken = TypographyToken.TitleLarge

    suspend fun convertBody(
        list: ArrayList<*>,
        body: BodyChannel,
        type: BodyType,
        charset: Charset
    ): Any {

        val source = IterableFlow(list)

        val converted = ConvertingFlow(source, charset, type, body)

        // Null when no converted value passes ResultPredicate.
        val any = FlowOps.firstMatch(converted, ResultPredicate(body, null))
        return any ?: when {
            // An unconverted body is returned as is while it can still be read.
            !body.isClosed() -> body
            // A nullable declared type yields NullBody instead of an exception.
            type.declaredType?.isMarkedNullable() == true -> NullBody
            else -> throw ConversionException(
                "No suitable converter found for $type",
                null
            )
        }
    }
}
