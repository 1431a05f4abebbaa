/*
 * Reconciles push channel subscriptions with the refreshed topic list: stale channels are dropped
 * and missing topics are subscribed.
 */
package unnamed

import com.pelrivo.breakingpush.BreakingPush

class PushChannelSyncJob(private val pushManager: NotificationTopicSync) {

    suspend operator fun invoke() {
        val breakingPush: BreakingPush = pushManager.breakingPush
        val channels: List<String> = breakingPush.getSubscribedChannels()
        val topics = pushManager.refreshTopics().map { it.channelId }
        val topicsWithoutSubscribedChannels = channels - topics
        // A single stale channel is dropped alone; with channels [a, b] and topics [b, c], a is
        // unsubscribed here and c is subscribed below.
        if (topicsWithoutSubscribedChannels.size == 1) {
            breakingPush.unSubscribe(topicsWithoutSubscribedChannels.single())
        } else if (topicsWithoutSubscribedChannels.size > 1) {
            // Several stale channels: resubscribe from scratch
            breakingPush.unSubscribeAll()
            breakingPush.subscribeToPushChannels(topics)
            return
        }

        // Reached only with zero or one stale channel; the full-reset branch has already
        // subscribed every topic.
        val channelsWithoutSubscribedTopics = topics - channels
        if (channelsWithoutSubscribedTopics.isNotEmpty()) breakingPush.subscribeToPushChannels(channelsWithoutSubscribedTopics)
    }
}
