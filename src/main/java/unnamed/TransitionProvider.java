/*
 * Subclasses supply only enterTransitions and exitTransitions. The final pop methods call them
 * again on each request, so a subclass cannot give pop navigation different animations.
 */
package unnamed;

/**
 * Uses the enter and exit transitions for the pop transitions as well.
 */
public abstract class TransitionProvider extends RouteNavigator.ComposableRouteBuilder {

    @Override
    public abstract Function1<ComposeState<NavEntry>, EnterAnimation>
    enterTransitions();

    @Override
    public abstract Function1<ComposeState<NavEntry>, ExitAnimation>
    exitTransitions();

    @Override // unnamed.RouteNavigator.ComposableRouteBuilder
    public final Function1<ComposeState<NavEntry>, EnterAnimation>
    popEnterTransitions() {
        return enterTransitions();
    }

    @Override // unnamed.RouteNavigator.ComposableRouteBuilder
    public final Function1<ComposeState<NavEntry>, ExitAnimation>
    popExitTransitions() {
        return exitTransitions();
    }
}
