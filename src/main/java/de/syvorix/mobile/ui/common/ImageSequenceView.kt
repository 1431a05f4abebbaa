/*
 * Shows a list of images one after another, crossfading between two stacked ImageViews. bind
 * clears the previous state, stores the new images and lifecycle owner, and posts the first load.
 * When a load succeeds, CrossfadeListener fades that view in and the other out, then calls
 * scheduleNextImage. That method waits, advances currentIndex, swaps frontIsPrimary and loads the
 * next image, so the cycle continues. Lifecycle and window callbacks start or cancel nextImageJob,
 * which is the only timer.
 */
package de.syvorix.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.SuccessResult
import de.syvorix.mobile.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.ImageInfo
import unnamed.ViewRef
import unnamed.getMeasuredText

class ImageSequenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val images = ArrayList<ImageInfo>()
    private var currentIndex = 0
    private var imageRequest: Disposable? = null
    /**
     * Chooses which ImageView gets the next load; it flips on each step, so the new image goes
     * into the view that was faded out.
     */
    private var frontIsPrimary = true
    private val pendingUpdates = ViewRef<View>(this)
    private val scope = MainScope() + CoroutineName("ImageSequence")
    private var owner: LifecycleOwner? = null
    private var nextImageJob: Job? = null
    private var scale = 1f

    var showSequence: Boolean = true
        set(value) {
            field = value
            // Schedules only when no timer is running, so setting true again does not restart the
            // delay.
            if (value && nextImageJob?.isActive != true)
                scheduleNextImage()
        }


    init {
        inflate(context, R.layout.component_image_sequence, this)
    }

    private val primaryImage: ImageView = findViewById(R.id.primary_image)
    private val secondaryImage: ImageView = findViewById(R.id.secondary_image)

    private fun loadCurrentImage() {
        val (target, on) = if (frontIsPrimary) primaryImage to secondaryImage
        else secondaryImage to primaryImage
        // One flag per request, shared with its listener, so the crossfade and the next schedule
        // happen at most once per request.
        val events = Ref.BooleanRef()
        val request = ImageRequest.Builder(target.context)
            .data(
                images.getOrNull(currentIndex).getMeasuredText(
                    width,
                    scale
                )
            )
            .target(target)
            .listener(CrossfadeListener(events, this, on, target))
            .lifecycle(owner?.lifecycle)
            .build()
        // Kept so that bind can dispose of a request still in flight.
        imageRequest = Coil.imageLoader(target.context).enqueue(request)
    }

    private fun scheduleNextImage() {
        // The check compares with false, so a null owner or lifecycle passes and the view still
        // cycles; only a known state below STARTED stops it.
        if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false)
            return
        // With zero or one image there is nothing to switch to, so no timer starts.
        if (images.size > 1 && showSequence) {
            nextImageJob?.cancel()
            nextImageJob = scope.launch {
                delay(2_150)
                // Wraps around; with 3 images the index goes 2 to 0.
                currentIndex = (currentIndex + 1) % images.size
                frontIsPrimary = !frontIsPrimary
                loadCurrentImage()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        scheduleNextImage()
    }

    override fun onPause(owner: LifecycleOwner) {
        nextImageJob?.cancel()
        nextImageJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the observer again, because onDetachedFromWindow removed it.
        owner?.lifecycle?.addObserver(this)
        scheduleNextImage()
    }

    override fun onDetachedFromWindow() {
        nextImageJob?.cancel()
        nextImageJob = null
        owner?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    // Fades the loaded image in and the other one out, only on the first success of a request
    private class CrossfadeListener(
        private val finished: Ref.BooleanRef,
        private val view: ImageSequenceView,
        private val other: ImageView,
        private val target: ImageView
    ) : ImageRequest.Listener {
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            if (finished.element)
                return@onSuccess
            finished.element = true
            target.animate().setDuration(650).alpha(1f)
            other.animate().setDuration(650).alpha(0f)
            // The next step is scheduled only after a load succeeds, so the delay counts from when
            // an image is shown.
            view.scheduleNextImage()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Resets the view and shows [images], or [teaserImage] when there are none.
         */
        @JvmStatic
        fun bind(
            view: ImageSequenceView,
            scale: Float,
            teaserImage: ImageInfo?,
            images: List<ImageInfo>?,
            owner: LifecycleOwner?
        ) = view.run {
            val entries = view.images
            val back = secondaryImage
            val front = primaryImage
            nextImageJob?.cancel()
            nextImageJob = null
            imageRequest?.dispose()
            imageRequest = null
            // Stops observing the old owner before it is replaced, so its events no longer reach
            // this view.
            view.owner?.lifecycle?.removeObserver(view)
            view.owner = null
            entries.clear()
            front.setImageDrawable(null)
            back.setImageDrawable(null)
            frontIsPrimary = true
            // Both views start hidden, so the first successful load fades in the primary view
            // alone.
            front.alpha = 0f
            back.alpha = 0f
            view.scale = scale
            view.owner = owner
            owner?.lifecycle?.addObserver(view)
            when {
                // A non-empty images list wins; the teaser image is a single fallback entry, so it
                // never cycles.
                images.isNullOrEmpty().not() -> entries.addAll(images!!)
                teaserImage != null -> entries.add(teaserImage)
            }
            if (entries.isNotEmpty()) {
                currentIndex = 0
                // loadCurrentImage reads width when the posted block runs, not when bind is
                // called.
                pendingUpdates.post {
                    this@run.loadCurrentImage()
                }
            }
        }
    }
}
