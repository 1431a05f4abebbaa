/*
 * Hides the sheet, waiting for the hide to finish, then runs the close callback.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun closeSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
