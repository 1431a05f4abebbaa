/*
 * Stores scrollEvent in logic.k, then runs block with logic.l as receiver.
 */
package unnamed

suspend fun ScrollingLogicScrollCoroutine(
    logic: ScrollingLogic,
    block: suspend qj6.() -> Unit,
    scrollEvent: lp8
) {
    logic.k = scrollEvent
    val context = logic.l
    context.block()
}
