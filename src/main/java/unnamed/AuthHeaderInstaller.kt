/*
 * Picks the first of the AppAuth's auth configs whose predicate matches the outgoing request
 * builder and lets that config add its headers, logging the request URL first.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

class AuthHeaderInstaller(private val auth: AppAuth) :
    suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> Unit {

    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any) {
        val requestBuilder = context.subject

        val config = auth.authConfigs.find { config -> config.predicate.invoke(requestBuilder) }

        AppAuth.logger.info("Adding auth headers for {}", requestBuilder.url)
        // When no config matches, the request passes on without added headers.
        config?.addHeaders(requestBuilder)
    }
}
