/*
 * Calls sheetState.b and suspends until it returns.
 */
package unnamed

internal suspend fun ModalBottomSheetDelay(sheetState: p79) {
    sheetState.b()
}
