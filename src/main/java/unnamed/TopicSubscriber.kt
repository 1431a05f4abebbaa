package unnamed

import com.pelrivo.breakingpush.BreakingPush

/** Subscribes and unsubscribes push topics with the push library. */
class TopicSubscriber(private val breakingPush: BreakingPush) {
    fun subscribe(topics: List<PushSubscriptionEntity>) {
        topics.forEach { if (it.active) breakingPush.subscribe(it.id) else breakingPush.unSubscribe(it.id) }
    }

    fun isSubscribed(topicId: String) = breakingPush.subscribedChannels.contains(topicId)
}
