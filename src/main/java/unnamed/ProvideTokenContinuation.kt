package unnamed

/**
 * Fetches a token from the provider on the IO dispatcher and wraps it.
 */
class ProvideTokenContinuation(
    private val tokenProvider: TokenProvider
) {

    /**
     * Requests a token from the provider.
     *
     * @return the fetched token
     */
    suspend fun provideToken(): AuthToken {
        // Only the fetch runs on the IO dispatcher; the caller resumes in its own context
        // afterward.
        val token = withContext(Dispatchers.IO) {
            tokenProvider.fetch(false)
        }
        return AuthToken(token)
    }
}
