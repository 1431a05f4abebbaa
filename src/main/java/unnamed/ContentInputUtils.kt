/*
 * Holds three unrelated extensions: resuming a continuation with a task's stored outcome,
 * buffering a content source fully into bytes, and converting a text field value into input-method
 * extracted text.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation

public fun CancellableTask.resumeWithResult(delegate: Continuation<Any?>, undispatched: Boolean) {
    val state = CancellableTask.stateUpdater.get(this)
    // A stored exception wins; only when none exists is the state's success value wrapped as the
    // result.
    val exception = getExceptionalResult(state)
    val result: Result<Any?> =
        if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    // On the undispatched path the inner continuation is resumed directly on this thread, with its
    // context's thread elements installed for the call and put back afterwards.
    if (undispatched) {
        val dispatching = delegate as DispatchingContinuation
        val continuation = dispatching.continuation
        val countOrElement = dispatching.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        // Only a context with thread elements needs an undispatched completion to restore it later
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(continuation, context, oldValue) else null
        try {
            continuation.resumeWith(result)
        } finally {
            // Restoration runs unless an undispatched completion exists and its clearThreadContext
            // returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
        return
    }
    delegate.resumeWith(result)
}

public suspend fun ContentDataSource.captureSnapshot(): ContentDataSource {
    // Byte-backed content is returned unchanged, so repeated calls don't read the body channel
    // again.
    if (this is ByteArrayContent) return this
    val packet = readRemaining(body.channel)
    return ByteArrayContent(contentType, headers, body, readBytes(packet, -1))
}

public fun TextFieldValue.toExtractedText(): ExtractedText {
    val s = annotatedString.text
    return ExtractedText().apply {
        text = s
        startOffset = 0
        partialEndOffset = s.length
        // A partialStartOffset of -1 reports the whole text rather than a changed range.
        partialStartOffset = -1
        selectionStart = selection.start
        selectionEnd = selection.end
        // The single-line flag is set only when no newline occurs, e.g. "ab" sets it while "a\nb"
        // leaves flags at 0.
        flags = if (s.indexOf('\n') < 0) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}
