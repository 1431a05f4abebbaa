package unnamed

/** A push topic in a list to choose from: whether it is chosen, its id, title and description. */
data class Subscription(val isSelected: Boolean, val topic: String, val title: String, val description: String?)
