package unnamed

import kotlinx.coroutines.delay

class HttpRequestRetryConfig {
    init {
        // Waits the given number of milliseconds.
        val delayBlock: suspend (Long) -> Unit = { millis -> delay(millis) }
        ib4(lb4())
    }
}
