package unnamed

private suspend fun closeSheet(sheetState: BottomSheetState, onClose: () -> Unit) {
    // onClose runs only after hide completes; cancellation during hide skips it.
    sheetState.hide()
    onClose()
}
