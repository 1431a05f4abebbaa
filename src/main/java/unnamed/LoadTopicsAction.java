/*
 * Zero-argument function reference whose invoke calls loadTopics on its receiver and returns
 * Unit.INSTANCE. The receiver must be a TopicEditViewModel, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Loads the topics of the view model.
 */
public final class LoadTopicsAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((TopicEditViewModel) this.receiver).loadTopics();
        return Unit.INSTANCE;
    }

    public LoadTopicsAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
