/*
 * Routes a FocusEvent to a single handler of the FocusManager: the pending handler if one is set,
 * otherwise the enabled handler nearest the end of the handlers deque. When neither exists the
 * event is dropped, and the lambda returns Unit either way.
 */
package unnamed;

import java.util.ListIterator;

public final class FocusedItemDispatcher extends Lambda implements Function1 {
    public final FocusManager receiver;

    public FocusedItemDispatcher(FocusManager focusManager) {
        super(1);
        this.receiver = focusManager;
    }

    @Override
    public final Object invoke(Object o) {
        FocusEvent keyEvent = (FocusEvent) o;
        keyEvent.getClass();

        FocusManager focusManager = this.receiver;
        FocusHandler handler = focusManager.pending;

        if (handler == null) {
            // Fall back to the most recently added enabled handler
            ArrayDeque<FocusHandler> list = focusManager.handlers;
            // Starting at size places the iterator past the last element so previous() walks
            // backward. Example: with [A enabled, B disabled], B is skipped and A handles the
            // event.
            ListIterator<FocusHandler> listIterator = list.listIterator(list.getSize());

            while (true) {
                if (listIterator.hasPrevious()) {
                    FocusHandler candidate = listIterator.previous();
                    if (!candidate.enabled) {
                        continue;
                    }
                    handler = candidate;
                } else {
                    handler = null;
                }
                break;
            }
        }
        if (handler != null) {
            handler.handle(keyEvent);
        }

        return Unit.INSTANCE;
    }
}
