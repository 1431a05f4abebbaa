package unnamed

/** A row of a disclaimer page. */
sealed class DisclaimerItem

/** The document's title. */
data class DocumentItem(val document: Article) : DisclaimerItem()

/** The button that opens the privacy settings (privacy policy only). */
object PrivacySettingsItem : DisclaimerItem()

data class HeadlineItem(val block: ContentBlock) : DisclaimerItem()

data class ParagraphItem(val text: String, val isHighlighted: Boolean) : DisclaimerItem()

data class AttachmentItem(val variant: String, val details: String?) : DisclaimerItem()

data class SubheadlineItem(val text: String) : DisclaimerItem()
