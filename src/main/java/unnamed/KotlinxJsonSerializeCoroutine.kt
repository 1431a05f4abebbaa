/*
 * Passes the flow, serializer, charset and context to converter.c and suspends until that call
 * returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import java.nio.charset.Charset

suspend fun KotlinxJsonSerializeCoroutine(
    converter: KotlinxSerializationJsonExtensions,
    flow: Flow<*>,
    serializer: lx4<*>,
    charset: Charset,
    context: on0
) {
    converter.c(flow, serializer, charset, context)
}
