/*
 * Builds the activity's TrackingDataLoader from the app component's analytics tracker, returning
 * it for whatever model class is requested.
 */
package de.syvorix.mobile.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.syvorix.mobile.App
import unnamed.TrackingDataLoader

/**
 * Actual [ViewModel] factory for this activity.
 */
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appComponent = App.ComponentHolder.getComponent()
        @Suppress("UNCHECKED_CAST")
        return TrackingDataLoader(
            appComponent.analyticsTrackerProvider.get(),
        ) as T
    }
}
