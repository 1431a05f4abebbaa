/*
 * Modifier node that wraps each preview and regular key event in a ComposeKeyEvent, passes it to
 * an optional handler, and reports whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventNode extends Modifier.Node implements KeyInputNode {
    public Function1<? super ComposeKeyEvent, Boolean> keyEventHandler;
    public Function1<? super ComposeKeyEvent, Boolean> previewKeyEventHandler;

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent event) {
        Function1<? super ComposeKeyEvent, Boolean> handler = previewKeyEventHandler;
        // With no handler the event is not consumed; otherwise the handler's Boolean is the
        // result.
        return handler != null && handler.invoke(new ComposeKeyEvent(event)).booleanValue();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Function1<? super ComposeKeyEvent, Boolean> handler = keyEventHandler;
        return handler != null && handler.invoke(new ComposeKeyEvent(event)).booleanValue();
    }

    /**
     * The no-argument constructor always throws NullPointerException, so instances must be made
     * with the int overload.
     */
    public KeyEventNode() {
        throw null;
    }

    public KeyEventNode(int i) {}
}
