/*
 * Lazy value source whose kind picks the branch. Kind 0 reads a boolean resource through a
 * BookmarksFragment, and any other kind reads the second part of a StateHolder's current pair.
 */
package unnamed;

public final class ResourceValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ResourceValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                BaseFragment fragment = (BookmarksFragment) source;
                BookmarksFragment.Companion companion = BookmarksFragment.COMPANION;
                return Boolean.valueOf(fragment.requireResources().getBoolean(2131034120));
            default:
                Pair2 pair2 = (Pair2) ((StateHolder) source).stateFlow.getValue();
                // The result is null while the flow holds no pair. A source of the wrong type for
                // its kind fails the cast.
                if (pair2 != null) {
                    return (String) pair2.second;
                }
                return null;
        }
    }
}
