package unnamed

/** Where loading the consent configuration stands: not yet (or failed), under way, or done. */
sealed class ConsentLoadState {
    object Idle : ConsentLoadState()

    object Loading : ConsentLoadState()

    data class Loaded(@JvmField val config: ConsentDto) : ConsentLoadState()
}
