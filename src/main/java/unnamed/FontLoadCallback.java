package unnamed;

import android.graphics.Typeface;

/**
 * Bridges a font loader's callbacks to a CancellableTaskImpl. A loaded Typeface resumes the task.
 * A failure cancels the task with an IllegalStateException naming the requested font and the
 * numeric reason.
 */
public final class FontLoadCallback extends FontResources.FontLoadListener {
    public final CancellableTaskImpl continuation;
    public final FontSpec fontRequest;

    public FontLoadCallback(CancellableTaskImpl continuation, FontSpec fontRequest) {
        this.continuation = continuation;
        this.fontRequest = fontRequest;
    }

    @Override
    public final void onFailed(int i) {
        // For example, reason 3 produces a message ending in "(reason=3)".
        this.continuation.cancel(new IllegalStateException("Unable to load font " + this.fontRequest + " (reason=" + i + ')'));
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        this.continuation.resume(typeface);
    }
}
