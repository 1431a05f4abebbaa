/*
 * Parses a JSON topic subscription change on the view model's dispatcher and applies it to the
 * subscription repository. Removal uses the parsed id directly, while adding first fetches the
 * topic's record through the JS bridge and stores a teaser built from its details.
 */
package de.syvorix.mobile.ui.web.zdfbrowser

import kotlinx.coroutines.withContext
import unnamed.ContentType
import unnamed.TopicTeaser
import unnamed.fetch

class ChangeTopicSubscriptionLambda(
    private val viewModel: ExozetWebViewModel,
    private val topicId: String,
) {
    suspend operator fun invoke() = withContext(viewModel.dispatcher) {
        val changeSubscriptionData = viewModel.json.fromJson(topicId, ExozetWebViewModel.ChangeSubscriptionData::class.java) ?: return@withContext
        val id = changeSubscriptionData.value?.id ?: return@withContext

        if (changeSubscriptionData.action == "remove") {
            viewModel.subscriptionRepository.remove(id)
        } else if (changeSubscriptionData.action == "add") {
            val mptRecord = viewModel.jsBridge.fetch(id)
            // The teaser takes the details URL as its id, not the parsed id, so a record without a
            // URL adds nothing.
            mptRecord.details.url?.let {
                viewModel.subscriptionRepository.add(
                    TopicTeaser(
                        id = it,
                        type = ContentType.EXTERNAL_URL,
                        title = mptRecord.details.title,
                        description = mptRecord.details.description,
                        image = mptRecord.details.imageUrl
                    )
                )
            }
        }
    }
}
