/*
 * Forwards each collected progress value, with sheetState, to jf5.d.
 */
package unnamed

suspend fun detailContentCollectProgress(progressState: MutableValue<Float>, sheetState: pp8) = progressState.collect { progress ->
    jf5.d(sheetState, progress)
}
