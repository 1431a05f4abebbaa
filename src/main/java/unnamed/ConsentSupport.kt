package unnamed

/** The consent configuration's JSON format, and its purposes with their sub-purposes. */
object ConsentSupport {
    @JvmField
    val JSON: Lazy<Any?> = lazy(ConsentConfigProvider.INSTANCE)

    /** The item, then its sub-purposes, depth first. */
    @JvmStatic
    fun flatten(item: ConsentItem): List<ConsentItem> = listOf(item) + (item.children ?: emptyList()).flatMap { flatten(it) }
}

/** The consent sets that the consent screen stores. */
object ConsentUpdates {
    /** The set with the purpose (and its sub-purposes) consented to or not; required ones stay. */
    @JvmStatic
    fun withConsent(config: ConsentDto, consented: Set<String>, id: String, consent: Boolean): Set<String> {
        val items = config.consents.flatMap { ConsentSupport.flatten(it) }
        val changed = items.firstOrNull { it.id == id }?.let { ConsentSupport.flatten(it) } ?: return consented
        val ids = changed.filter { consent || !it.isRequired }.map { it.id }
        return if (consent) consented + ids else consented - ids.toSet()
    }

    /** Every purpose when all are accepted, else only the required ones. */
    @JvmStatic
    fun all(config: ConsentDto, accept: Boolean): Set<String> =
        config.consents.flatMap { ConsentSupport.flatten(it) }.filter { accept || it.isRequired }.map { it.id }.toSet()
}
