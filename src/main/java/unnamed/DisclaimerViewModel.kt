/*
 * Loads a disclaimer through the repository and turns it into a flat list of display items.
 * loadDisclaimer publishes Loading, then on viewModelScope fetches the response and starts a side
 * coroutine for the document's link if there is one. It then maps sections and blocks to items and
 * publishes Success with the document, the items and the tracking data. Exceptions in that
 * coroutine go to exceptionHandler, which logs them and publishes Error.
 */
package unnamed

import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.ui.detail.BookmarkState
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import timber.log.Timber

class DisclaimerViewModel(
    val repository: DisclaimerRepository,
    val bookmarksRepository: BookmarksRepository
) : ViewModel() {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * Starts as Loading with no data, so observers see a loading state before loadDisclaimer runs.
     */
    val stateLiveData = MutableLiveData<Resource<DisclaimerContentState?>>().apply { setValue(Resource.Loading(null)) }
    @JvmField val state: LiveData<Resource<DisclaimerContentState?>> = stateLiveData

    @JvmField val teaserEvent = LiveEvent<Teaser?>()

    val actionLiveData = MutableLiveData<BookmarkState?>()
    @JvmField val bookmarkState: LiveData<BookmarkState?> = actionLiveData

    /**
     * postValue is used because it works from any thread, unlike setValue.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e, "error in DisclaimerViewModel")
        stateLiveData.postValue(Resource.Error(e))
    }

    fun loadDisclaimer(type: DisclaimerType?) {
        // Resets to Loading on each call, so a reload hides an earlier Success or Error; setValue
        // needs the main thread, so this method must be called there.
        stateLiveData.setValue(Resource.Loading(null))
        viewModelScope.launch(exceptionHandler) {
            val response = repository.getDisclaimer(type)
            val link = response.document.link
            // The link is handled in a child coroutine that runs alongside the mapping below, and
            // its result does not feed into the published state.
            if (link != null) {
                val linkedDocument = response.document
                // runs under its own supervisor so a failure there does not cancel this coroutine
                launch(SupervisorJob(coroutineContext.job) + DisclaimerLinkErrorHandler(CoroutineExceptionHandler)) {
                    handleDisclaimerLink(this@DisclaimerViewModel, link, linkedDocument)
                }
            }
            val document = response.document
            val items = ArrayList<DisclaimerItem>()
            // Order is fixed: the document comes first, the privacy settings entry only for the
            // privacy policy, then block items in section order. A privacy policy with a headline,
            // a paragraph of empty text with one attachment, and a subheadline gives five items.
            items.add(DocumentItem(response.document))
            if(type == DisclaimerType.PRIVACY_POLICY) {
                items.add(PrivacySettingsItem)
            }
            val sections = response.sections
            if (sections != null) {
                for (section in sections) {
                    val blocks = section.blocks
                    if (blocks != null) {
                        for (block in blocks) {
                            // Headlines always add an item; paragraphs and subheadlines skip null
                            // or empty text, and other block types add nothing.
                            when (block.type) {
                                ContentBlockType.HEADLINE -> {
                                    items.add(HeadlineItem(block))
                                }
                                ContentBlockType.PARAGRAPH -> {
                                    val text = block.text
                                    if (text != null && text.length != 0) {
                                        items.add(ParagraphItem(text, false))
                                    }
                                    val attachments = block.attachments
                                    if (attachments != null) {
                                        // Each attachment adds one item from its first variant;
                                        // attachments whose variant list is null or empty are
                                        // dropped.
                                        for (attachment in attachments) {
                                            val variants = attachment.variants
                                            if (variants != null) {
                                                val variant = variants.firstOrNull()
                                                if (variant != null) {
                                                    val details = attachment.details
                                                    items.add(AttachmentItem(variant, details))
                                                }
                                            }
                                        }
                                    }
                                }
                                ContentBlockType.SUBHEADLINE -> {
                                    val text = block.text
                                    if (text != null && text.length != 0) {
                                        items.add(SubheadlineItem(text))
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            val tracking = response.tracking
            val uiState = DisclaimerContentState(document, items, tracking)
            // viewModelScope dispatches on the main thread, so setValue is allowed here.
            stateLiveData.setValue(Resource.Success(uiState))
        }
    }
}
