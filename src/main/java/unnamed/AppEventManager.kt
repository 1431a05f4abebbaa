/*
 * Tracks how many activities are started to tell when the whole app enters or leaves the
 * foreground. It emits AppStartedEvent when the count rises from zero and AppStoppedEvent when it
 * falls back to zero. A stop caused by a configuration change sets a flag that makes the matching
 * restart skip counting, so recreation neither drops nor double-counts the activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppEventManager : Application.ActivityLifecycleCallbacks {
	private var startedCount = 0

	// Workaround for configuration changes
	private var ignoreNextStart = false

	/**
	 * The extra buffer of 10 lets these emits finish without waiting on slow collectors until the
	 * buffer fills.
	 */
	private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 10)

	val events = eventFlow

	// Ignore
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

	// Ignore
	override fun onActivityResumed(activity: Activity) {}

	// Ignore
	override fun onActivityPaused(activity: Activity) {}

	override fun onActivityStarted(activity: Activity) {
		if (!ignoreNextStart) {
			if (startedCount == 0) {
				// application goes to foreground
				GlobalScope.launch {
					eventFlow.emit(Event.AppStartedEvent)
				}
			}
			startedCount++
		}
		ignoreNextStart = false
	}

	// Ignore
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	override fun onActivityStopped(activity: Activity) {
		if (activity.isChangingConfigurations) {
			// activity is recreated for a configuration change
			ignoreNextStart = true
		} else {
			startedCount--
			if (startedCount == 0) {
				// application goes to background
				GlobalScope.launch {
					eventFlow.emit(Event.AppStoppedEvent)
				}
			}
		}
	}

	// Ignore
	override fun onActivityDestroyed(activity: Activity) {}
}
