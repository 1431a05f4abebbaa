package unnamed

/**
 * Suspends until the channel has at least one byte of content available to read.
 */
internal suspend fun blockingWait(channel: ChannelRef): Any? = channel.awaitContent(1)
