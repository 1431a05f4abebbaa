package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.syvorix.mobile.R

/** The onboarding's push page: its heading and the push topics to choose. */
class OnboardingPushViewModel(val notificationTopicSync: NotificationTopicSync) : ViewModel() {
    val topicsState = MutableLiveData<List<Any?>>()
    @JvmField
    val state: LiveData<List<Any?>> = topicsState

    suspend fun loadPushStates() {
        topicsState.postValue(listOf(HeaderItem(R.string.onboarding_push_title)) + notificationTopicSync.topicItems())
    }
}
