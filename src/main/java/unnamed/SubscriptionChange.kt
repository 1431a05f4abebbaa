package unnamed

/** What a web page's id names: its title. */
data class SubscriptionChange(val title: String?)
