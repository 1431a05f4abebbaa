package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** What the consent screen tells the app: that it was closed. */
class ConsentEvents {
    val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
