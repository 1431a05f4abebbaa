/*
 * Sends a request and, on a 401 or 403, refreshes the token and resends it, using the first auth
 * config whose predicate accepts the request builder.
 */
package unnamed

internal suspend fun ZdfAuth.install(request: CallSender, chain: RequestBuilder): AuthenticatedResponse {
    val initialResponse = request.proceed(chain)
    val isUnauthorized =
        initialResponse.response.status == StatusCode.Unauthorized || initialResponse.response.status == StatusCode.Forbidden
    if (!isUnauthorized) return initialResponse

    // Requests marked to skip auth get the rejection back as is.
    if (initialResponse.request.attributes.contains(AuthAttributes.skipAuth)) {
        return initialResponse
    }

    val config = configs.firstOrNull { it.predicate(chain) } ?: return initialResponse

    var retries = 0
    var response = initialResponse

    // Refresh and resend at most twice while the request keeps being rejected
    while ((response.response.status == StatusCode.Unauthorized || response.response.status == StatusCode.Forbidden) && retries < 2) {
        log.debug("Received ${response.response.status.value} for ${response.request.url}")
        val needToSend = ZdfAuth.Plugin.refreshToken(response, config)
        // If the refresh reports that no resend is needed, the latest rejected response is
        // returned.
        if (!needToSend) {
            return response
        }
        response = ZdfAuth.Plugin.sendRequest(request, response, config, chain)
        retries++
    }

    // After two retries the last response is returned even if it is still rejected.
    return response
}
