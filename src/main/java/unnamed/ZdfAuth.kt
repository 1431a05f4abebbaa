/*
 * Adds a bearer token to matching Ktor requests and, when a response comes back 401 Unauthorized,
 * refreshes the token and resends the request once. The request pipeline interceptor attaches the
 * header before sending. The HttpSend interceptor checks the response status, picks a handler and
 * asks it to refresh. Each RefreshHandler keeps its token in a SuspendValueCache seeded by its
 * default loader. Retried requests carry the ZdfAuthRetryRequest attribute, so a second 401 is
 * returned as it is rather than starting another refresh.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import unnamed.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import org.slf4j.LoggerFactory

internal val log = LoggerFactory.getLogger("de.ralvarex.android.zappp2.auth.ZdfAuth")

class ZdfAuth {
    internal val configs = mutableListOf<RefreshHandler>()

    class Config {
        var _refreshTokens: suspend RefreshTokensParams.() -> AuthToken? = { null }
        var _loadTokens: suspend () -> AuthToken? = { null }
        val requestFilter: (HttpRequestBuilder) -> Boolean = { true }
    }

    companion object Plugin : HttpClientPlugin<ZdfAuth, ZdfAuth> {
        override val key: AttributeKey<ZdfAuth> = AttributeKey("ZdfAuth")

        override fun prepare(block: ZdfAuth.() -> Unit): ZdfAuth = ZdfAuth().apply(block)

        override fun install(plugin: ZdfAuth, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                // Every handler whose predicate matches attaches its header. Each one replaces the
                // earlier Api-Auth value, so when several match, the last one with a token wins.
                plugin.configs.forEach { cfg ->
                    if (cfg.predicate(context)) {
                        cfg.attachAuthHeader(context)
                    }
                }
            }

            scope.plugin(HttpSend).intercept { request ->
                // A request that already is a retry after a token refresh is sent as it is
                if (request.attributes.contains(ZdfAuthRetryRequest)) {
                    return@intercept execute(request)
                }

                val origCall = execute(request)
                if (origCall.response.status != HttpStatusCode.Unauthorized) {
                    return@intercept origCall
                }

                // Only the first matching handler is refreshed. With no match, the 401 call is
                // returned unchanged.
                val cfg = plugin.configs.firstOrNull { it.predicate(request) }
                    ?: return@intercept origCall

                // When the refresh fails, the caller receives the original 401 call and nothing is
                // resent.
                if (refreshToken(origCall, cfg)) {
                    sendRequest(this, origCall, cfg, request)
                } else {
                    origCall
                }
            }
        }

        internal suspend fun refreshToken(call: HttpClientCall, handler: RefreshHandler, ): Boolean {
            log.debug("Refreshing token for ${call.request.url}")
            return if (handler.tryRefresh(call.response)) {
                true
            } else {
                log.debug("Refreshing token failed for ${call.request.url}")
                false
            }
        }

        internal suspend fun sendRequest(
            next: Sender,
            call: HttpClientCall,
            handler: RefreshHandler,
            request: HttpRequestBuilder
        ): HttpClientCall {
            val newRequest = HttpRequestBuilder()
            // The copied request gets its header rebuilt from the cache, which now holds the
            // refreshed token.
            newRequest.takeFrom(request)
            handler.attachAuthHeader(newRequest)

            // This marker makes the interceptor pass the retry straight through, so a retry that
            // also gets 401 cannot trigger another refresh and resend.
            newRequest.attributes.put(ZdfAuthRetryRequest, Unit)

            log.debug("Sending new request to ${call.request.url}")
            return next.execute(newRequest)
        }
    }

    internal class RefreshHandler (
        private val defaultValue: suspend () -> AuthToken?,
        private val loadFunc: suspend (RefreshContext) -> AuthToken?,
        internal val predicate: (HttpRequestBuilder) -> Boolean
    ) {
        private val tokenCache = SuspendValueCache(defaultValue)

        suspend fun attachAuthHeader(request: HttpRequestBuilder) {
            // With no cached token, the request goes out without an Api-Auth header.
            val token = tokenCache.getValue() ?: return

            request.headers.apply {
                val value = "Bearer ${token.value}"
                // Removing the header first keeps a single Api-Auth value, because append alone
                // would add a second one.
                if (contains("Api-Auth")) {
                    remove("Api-Auth")
                }
                append("Api-Auth", value)
            }
        }

        suspend fun tryRefresh(response: HttpResponse): Boolean {
            // A refresh counts as successful only when recovery leaves a non-null token in the
            // cache.
            return tokenCache.computeValue(RefreshAction(this, response)) != null
        }

        private data class RefreshContext(
            override val response: HttpResponse,
            private val cl: HttpClient
        ) : RefreshTokensParams

        private class RefreshAction(
            private val handler: RefreshHandler,
            private val response: HttpResponse
        ): ValueRecoveryStrategy<AuthToken?> {
            override suspend fun recover(currentValue: AuthToken?): AuthToken? {
                // A new token is fetched through loadFunc only when the current value still equals
                // the cache's tokenBeforeLastUse. Otherwise defaultValue supplies the token.
                return if (currentValue == handler.tokenCache.tokenBeforeLastUse) {
                    handler.loadFunc(RefreshContext(response, response.call.client))
                } else {
                    handler.defaultValue()
                }
            }
        }
    }
}
