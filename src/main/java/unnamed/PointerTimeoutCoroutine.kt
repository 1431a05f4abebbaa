/*
 * Waits timeoutMillis in two delays that add up to it. Then, if pointerHandler.c is non-null, it
 * resumes it with a PointerEventTimeout holding the timeout.
 */
package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PointerTimeoutCoroutine(
	private val timeoutMillis: Long,
	private val pointerHandler: SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Any?>
) {
	
	suspend fun run(
		scope: CoroutineScope
	) {
		val millis = timeoutMillis
		delay(millis - 8)
		delay(8)
		var cont = pointerHandler.c
		
		cont?.resumeWithException(PointerEventTimeout(millis))
	}
}
