/*
 * Estimates network bitrate from transfer callbacks by collecting received bytes into timed
 * samples. Each sample becomes a bits-per-second value, weighted by the square root of its byte
 * count, and is fed into one of two percentile trackers. The used path updates the public estimate
 * and sends events through eventDispatcher. The better path posts to handlers in the listener
 * registry, and it is also evaluated after 200 ms without new bytes by a coroutine on the main
 * dispatcher. Transfer callbacks lock the meter, and onTransferStart restarts both samples
 * whenever no transfer was active.
 */
package unnamed

import android.os.Handler
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChunkedBandwidthMeter : BandwidthMeter, TransferListener {

    /**
     * Singleton cancellation cause passed when a pending delayed evaluation is replaced.
     */
    private object StopSignal : CancellationException()

    /**
     * Mutable window: timestamp marks where the window starts and bytes counts what arrived since
     * then; both reset after a successful evaluation.
     */
    private class NetworkSample(var timestamp: Long) {
        var bytes: Long = 0L
    }

    class ListenerRegistry {
        val listeners = CopyOnWriteArrayList<ListenerEntry>()

        class ListenerEntry(
            val handler: Handler,
            val listener: BitrateReporter.Listener,
        )
    }

    private val clock = Clock.DEFAULT

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineName(
            "ChunkedBandwidthMeterScope"
        )
    )

    private val eventDispatcher = BandwidthMeter.EventListener.EventDispatcher()
    private val listeners = ListenerRegistry()

    /**
     * Reported until the gate in maybeNotifyUsedBandwidthSample lets a percentile value through.
     */
    private var bitrateEstimate: Long = 6500000L
    private var bytesInWindow: Long = 0L
    private var elapsedTime: Long = 0L
    /**
     * When this is zero, the next network start begins fresh samples, so idle time is not counted
     * as transfer time.
     */
    private var activeTransfers = 0

    private var usedSample: NetworkSample? = null
    private var betterSample: NetworkSample? = null
    private var percentileJob: Job? = null

    private val usedPercentile = OrderedItem(2000)
    private val betterPercentile = OrderedItem(3000)

    override fun getTransferListener(): TransferListener = this

    override fun getBitrateEstimate(): Long = bitrateEstimate

    @Synchronized
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytes: Int) {
        // Only network transfers without DataSpec flag 8 are measured
        if (isNetwork && dataSpec.flags and 8 != 8) {
            val now = clock.elapsedRealtime()
            val sample = usedSample ?: NetworkSample(now).also { usedSample = it }
            sample.bytes += bytes
            // A window longer than 5000 ms is evaluated inside the byte callback: a window started
            // at 1000 and checked at 6001 has 5001 ms elapsed.
            if (now - sample.timestamp > 5000L) {
                addSampleAndNotify(usedPercentile, sample, now, ::maybeNotifyUsedBandwidthSample)
            }
            updateTransferPercentile(bytes, now)
        }
    }

    @Synchronized
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (isNetwork && dataSpec.flags and 8 != 8) {
            val now = clock.elapsedRealtime()
            if (usedSample == null || activeTransfers == 0) {
                usedSample = NetworkSample(now)
            }
            if (betterSample == null || activeTransfers == 0) {
                betterSample = NetworkSample(now)
            }
            activeTransfers++
        }
    }

    override fun addEventListener(handler: Handler, listener: BandwidthMeter.EventListener) {
        // The listener is removed first, so adding the same listener again replaces its earlier
        // entry.
        eventDispatcher.removeListener(listener)
        eventDispatcher.listeners.add(
            BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener(handler, listener)
        )
    }

    @Synchronized
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (isNetwork && dataSpec.flags and 8 != 8) {
            val now = clock.elapsedRealtime()
            // On transfer end the open used window is evaluated even if it is shorter than 5 s.
            usedSample?.let { sample ->
                addSampleAndNotify(usedPercentile, sample, now, ::maybeNotifyUsedBandwidthSample)
            }
            activeTransfers--
        }
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec) {}

    override fun removeEventListener(listener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(listener)
    }

    private fun addSampleAndNotify(
        percentile: OrderedItem,
        sample: NetworkSample,
        now: Long,
        onSample: (NetworkSample, Long, Long) -> Unit
    ): Boolean {
        // A zero elapsed time or zero bytes returns false and leaves the sample untouched, so its
        // bytes keep accumulating.
        val elapsed = now - sample.timestamp
        if (elapsed > 0L) {
            val bytes = sample.bytes
            if (bytes > 0L) {
                // For example, 250,000 bytes over 1000 ms gives 8 × 250000 × 1000 / 1000 =
                // 2,000,000 bps, with weight sqrt(250000) = 500.
                val bitsPerSecond: Float = 8L * bytes * 1000.0F / elapsed
                val weight = sqrt(bytes.toDouble()).toInt()
                synchronized(percentile) {
                    percentile.add(weight, bitsPerSecond)
                }
                val estimate: Long
                synchronized(percentile) {
                    estimate = percentile.percentile().toLong()
                }
                // The callback runs before the reset so that it still sees the sample's byte
                // count.
                onSample(sample, elapsed, estimate)
                // The new window starts at a fresh clock read rather than at now.
                sample.timestamp = clock.elapsedRealtime()
                sample.bytes = 0L
                return true
            }
            return false
        }
        return false
    }

    private fun maybeNotifyUsedBandwidthSample(sample: NetworkSample, elapsedMs: Long, estimate: Long) {
        val previous = bitrateEstimate
        // If the percentile is unchanged, the sample's time and bytes are not added to the totals
        // and no event is sent.
        if (!(estimate == previous)) {
            elapsedTime += elapsedMs
            // For example, a first sample of 1500 ms and 300,000 bytes stays under both 2000 ms
            // and 524288 bytes, so the estimate stays 6,500,000.
            val totalElapsed = elapsedTime
            val bytes = sample.bytes
            bytesInWindow += bytes
            val totalBytes = bytesInWindow
            // Keep the previous estimate until enough time and data have been observed
            bitrateEstimate = if (totalElapsed < 2000L && totalBytes < 524288L) previous else estimate
            eventDispatcher.bandwidthSample(elapsedMs.toInt(), bytes, bitrateEstimate)
        }
    }

    /**
     * Posts one notification per registered entry on that entry's handler, carrying the current
     * public estimate and the better-path percentile.
     */
    private fun notifyBetterBandwidthSample(sample: NetworkSample, elapsedMs: Long, estimate: Long) {
        val current = bitrateEstimate
        for (entry in listeners.listeners) {
            entry.handler.post(
                BandwidthSampleNotification(entry, current, estimate)
            )
        }
    }

    private fun updateTransferPercentile(bytes: Int, now: Long) {
        val sample = betterSample
        // After the delayed job clears betterSample, the next byte callback opens a new window
        // here.
        if (sample == null) {
            betterSample = NetworkSample(now)
        } else {
            sample.bytes += bytes
            if (now - sample.timestamp > 5000L) {
                addSampleAndNotify(betterPercentile, sample, now, ::notifyBetterBandwidthSample)
            } else {
                // Evaluate the sample once no further bytes arrived for 200 ms
                percentileJob?.cancel(StopSignal)
                // Each byte callback cancels and relaunches this job, so it runs only after 200 ms
                // with no bytes, and it measures elapsed time up to the captured now.
                percentileJob = scope.launch {
                    delay(200L)
                    // Takes the meter's lock, as the transfer callbacks do, so this evaluation
                    // does not interleave with them.
                    synchronized(this@ChunkedBandwidthMeter) {
                        addSampleAndNotify(betterPercentile, sample, now, ::notifyBetterBandwidthSample)
                        // Clears only if onTransferStart has not already replaced the sample.
                        if (betterSample === sample) {
                            betterSample = null
                        }
                    }
                }
            }
        }
    }
}
