/*
 * Navigator registered under the name "navigation" whose factory methods both create a
 * NavigationDestination. That graph can carry enter and exit transition functions.
 */
package unnamed;

@Navigator.Name("navigation")
public final class NavigationNavigator extends NavGraphNavigator
{
    @Override
    public final NavDestination createDestination() {
        return new NavigationDestination(this);
    }

    @Override
    public final NavGraph createNavGraph() {
        return new NavigationDestination(this);
    }

    public NavigationNavigator(final NavControllerStore navControllerStore) {
        super(navControllerStore);
    }

    public static final class NavigationDestination extends NavGraph {
        /**
         * Each of these four lambdas maps a back-stack entry state to a transition; they are null
         * until assigned.
         */
        public UnaryFunction<ComposeState<NavBackStackEntry>, EnterTransition> enterAnimation;
        public UnaryFunction<ComposeState<NavBackStackEntry>, EnterTransition> enterAnimationSpec;
        public UnaryFunction<ComposeState<NavBackStackEntry>, ExitTransition> exitAnimation;
        public UnaryFunction<ComposeState<NavBackStackEntry>, ExitTransition> exitAnimationSpec;

        public NavigationDestination(final NavGraphNavigator navigator) {
            super(navigator);
        }
    }
}
