/*
 * Fragment-attach callback whose only action is a null check on the fragment it was built with.
 */
package unnamed;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final Fragment factory;

    public FragmentAttachListener(Fragment fragment) {
        this.factory = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.factory.getClass();
    }
}
