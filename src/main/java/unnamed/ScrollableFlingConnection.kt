/*
 * Nested scroll connection that acts only after the child: pre-scroll and pre-fling consume
 * nothing, and it consumes nothing while disabled. Post events go through state, and its result is
 * returned as consumed.
 */
package unnamed

class ScrollableNestedScrollConnection(
    val state: lq8,
    var enabled: Boolean,
) : NestedScrollConnection {

    override suspend fun onPreFling(
        available: Velocity,
    ): Velocity = Velocity.Zero

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity =
        if (!enabled) {
            Velocity.Zero
        } else {
            val remaining = if (!state.i) {
                state.a(available)
            } else {
                Velocity.Zero
            }
            // Consumed is available minus what a returned; when i is true, remaining is zero, so
            // all of available counts as consumed.
            available - remaining
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = if (!enabled) {
        Offset.Zero
    } else {
        val scrollable = state.a_4
        if (scrollable.a()) {
            Offset.Zero
        } else {
            state.h(state.d(scrollable.e(state.d(state.g(available)))))
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = Offset.Zero
}
