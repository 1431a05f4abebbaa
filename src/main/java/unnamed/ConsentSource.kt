package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the user agreed to tracking; until then the pixels carry no tracking id. */
class ConsentSource {
    val consent = MutableStateFlow(false)
}
