package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether no consent has been stored yet. */
class ConsentMissingMapper(consentedIds: Flow<Set<String>?>) : Flow<Boolean> by consentedIds.map({ it == null })

/** Whether the consent to one purpose is given. */
class ConsentStateMapper(consentedIds: Flow<Set<String>?>, id: String) : Flow<Boolean> by consentedIds.map({ it?.contains(id) ?: false })
