package unnamed;

/**
 * Handles a change of the {@code filterFollowing} property.
 */
public final class FilterFollowingSetter extends zr3 implements zq3 {
    @Override
    public final Object invoke(Object p1) {
        // p1 must be a Boolean; the cast fails on any other type.
        Boolean filterFollowing = (Boolean) p1;

        ok9 filterFollowingSource = ((TopicEditViewModel) this.receiver).filterFollowing;
        // Writes the new flag into the view model's filterFollowing state.
        filterFollowingSource.k(null, filterFollowing);
        return gra.a;
    }

    public FilterFollowingSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
