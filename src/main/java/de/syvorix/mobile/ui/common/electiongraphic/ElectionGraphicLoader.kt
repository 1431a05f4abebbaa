/*
 * Polls an election graphic endpoint at a repeating interval and passes each result or failure to
 * a Callback, pausing while the observed lifecycle is stopped. loadAndUpdate stores the header,
 * lifecycle and callback, launches a main-scope coroutine that fetches on the given dispatcher,
 * and registers the loader as an observer. onStop cancels only the job, and onStart reuses the
 * stored fields to restart with an immediate fetch.
 */
package de.syvorix.mobile.ui.common.electiongraphic

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Clock
import unnamed.Dispatcher
import unnamed.ElectionGraphics
import unnamed.HeaderData
import unnamed.HttpClientHolder
import unnamed.LifecycleObserver
import unnamed.LifecycleState
import unnamed.Log2
import unnamed.PlayerConfig

internal class ElectionGraphicLoader constructor(
    private val api: HttpClientHolder,
    private val clock: Clock,
    private val dispatcher: Dispatcher,
) : CoroutineScope by MainScope(), LifecycleObserver {

    private var job: Job? = null
    private var graphic: HeaderData? = null
    private var lifecycle: LifecycleState? = null
    private var callback: Callback? = null


    fun loadAndUpdate(
        header: HeaderData,
        state: LifecycleState,
        callback: Callback,
        lastLoadMillis: Long
    ) {
        val noLoading = job == null || !job!!.isActive
        val differsFromPrevious = header != graphic || state != lifecycle
        // A running poll for the same header and lifecycle is left alone, and the new callback is
        // not stored in that case.
        if (noLoading || differsFromPrevious) {
            job?.cancel()
            job = null
            // Teardown comes before the url check, so a header without a url leaves the loader
            // idle and unobserved.
            lifecycle?.removeObserver(this)
            lifecycle = null
            this.callback = null

            val part2 = header.url()
            if (part2 == null) {
                Log2.w("Can not load election graphic without valid url")
                return
            }

            graphic = header
            lifecycle = state
            this.callback = callback
            job = launch {

                // A non-positive refreshSeconds falls back to 30, so 0 gives 30000 ms.
                var refreshInterval = TimeUnit.SECONDS.toMillis(
                    (header.refreshSeconds().takeIf { it > 0 } ?: 30).toLong()
                )

                // Wait until a full refresh interval has passed since the last load.
                val diff = lastLoadMillis + refreshInterval - System.currentTimeMillis()
                // Example: last load at 100000, interval 30000, now 110000 gives a 20000 ms wait,
                // while a lastLoadMillis of 0 makes diff negative and fetches at once.
                if (diff > 0) {
                    delay(diff)
                }
                while (this@launch.isActive) {
                    try {
                        val graphics = withContext(dispatcher) {
                            api.fetch(part2)
                        }
                        callback.onLoaded(graphics, System.currentTimeMillis())
                    } catch (c: CancellationException) {
                        // Rethrown so cancellation ends the loop instead of reaching onError.
                        throw c
                    } catch (t: Throwable) {
                        // A failed fetch is reported and polling goes on after the next interval.
                        callback.onError(t)
                    }
                    delay(refreshInterval)
                }
            }
            state.addObserver(this)
        }
    }

    override fun onStop(owner: PlayerConfig) {
        // The stored graphic, lifecycle and callback stay so that onStart can resume.
        job?.cancel()
        job = null
    }

    override fun onStart(owner: PlayerConfig) {
        val g = graphic
        val lifecycleState = lifecycle
        val cb = callback
        if (g != null && cb != null && lifecycleState != null) {
            // With job null the guard always restarts, and passing 0 skips the initial wait.
            loadAndUpdate(g, lifecycleState, cb, 0)
        }
    }

    interface Callback {
        fun onLoaded(
            graphics: ElectionGraphics,
            whenMillis: Long
        )

        fun onError(throwable: Throwable)
    }
}
