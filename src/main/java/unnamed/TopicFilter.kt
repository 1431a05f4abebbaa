package unnamed

/** The topic filter of My News: all topics, or one topic by its name. */
sealed class TopicFilter {
    class Topic(@JvmField val value: Value) : TopicFilter() {
        class Value(@JvmField val name: String)
    }

    object All : TopicFilter()
}
