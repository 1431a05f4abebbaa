package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles a change of the {@code filterFollowing} property.
 */
public final class FilterFollowingSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // value must be a Boolean; the cast fails on any other type.
        Boolean filterFollowing = (Boolean) value;

        MutableStateFlow filterFollowingSource = ((TopicEditViewModel) this.receiver).getFilterFollowing();
        // Writes the new flag into the view model's filterFollowing state.
        filterFollowingSource.setValue(filterFollowing);
        return Unit.INSTANCE;
    }

    public FilterFollowingSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
