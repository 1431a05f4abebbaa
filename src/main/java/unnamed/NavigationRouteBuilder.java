/*
 * Registers a ComposeRoute as a destination in a NavigationBuilder graph. Both builders get the
 * Navigator from the graph builder's provider and wrap the content in a ComposableLambda that
 * calls DestinationContent.compose with the route's RouteDialog from state.dialogs. They then copy
 * the route's arguments and the deep links from DeepLinks.collect into a DestinationBuilder, build
 * it and append it to graphBuilder.destinations. ComposableRouteBuilder also sets four transitions
 * that subclasses can override, and DialogRouteBuilder is a shared singleton that sets none.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class NavigationRouteBuilder {

    public abstract <T> void addRoute(NavigationBuilder builder, ComposeRoute<T> composeRoute, BackStackEntry backStackEntry, Function3<? super NavBackStackScope<?>, ? super ActionEvent, ? super Integer, Unit> function3, NavigationState navigationState);

    public abstract static class ComposableRouteBuilder extends NavigationRouteBuilder {

        @Override
        public final <T> void addRoute(NavigationBuilder graphBuilder, ComposeRoute<T> route, BackStackEntry destination, Function3<? super NavBackStackScope<?>, ? super ActionEvent, ? super Integer, Unit> content, NavigationState state) {
            // Each getClass call throws NullPointerException on a null argument, before anything
            // is registered; state is not checked here.
            graphBuilder.getClass();
            route.getClass();
            destination.getClass();
            content.getClass();

            NavControllerStore provider = graphBuilder.provider;
            provider.getClass();
            Navigator navigator = (Navigator) provider.getNavigator(NavControllerStore.Companion.nameFor(Navigator.class));
            ComposableRouteBuilder builder = this;

            ComposableLambda composable = new ComposableLambda(1838719774, true, new ContentFunction() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    ColumnScope columnScope = (ColumnScope) p1;
                    NavEntry navEntry = (NavEntry) p2;
                    ActionEvent actionEvent = (ActionEvent) p3;
                    int flags = ((Number) p4).intValue();
                    columnScope.getClass();
                    navEntry.getClass();
                    // The dialog is looked up each time the content is composed, so a dialog added
                    // to state.dialogs after registration is still found. DialogRouteBuilder
                    // instead captures the lookup once.
                    String route2 = route.getRoute();
                    route2.getClass();
                    RouteDialog dialog = (RouteDialog) state.dialogs.get(route2);
                    // The last argument keeps bits 1 to 3 of flags and moves bits 4 to 6 up to
                    // bits 10 to 12. For flags 118 (binary 1110110), 118 & 14 = 6 and (118 << 6) &
                    // 7168 = 7168, which gives 7174.
                    DestinationContent.compose(columnScope, route, destination, navEntry, content, dialog, actionEvent, (flags << 6) & 7168 | (flags & 14));
                    return Unit.INSTANCE;
                }
            });
            String route2 = route.getRoute();
            DestinationBuilder destinationBuilder = new DestinationBuilder(navigator, route2, composable);

            // The destination gets no label.
            destinationBuilder.label = null;
            for (NamedArgument typedArgument : route.getArguments()) {
               destinationBuilder.arguments.put(typedArgument.name, typedArgument.argument);
            }
            // Every collected deep link is null-checked before it is added, so a null entry throws
            // and no destination is added.
            List navDeepLink = DeepLinks.collect(route, state);
            Iterator it = navDeepLink.iterator();
            while (it.hasNext()) {
                NavDeepLink deepLink = (NavDeepLink) it.next();
                deepLink.getClass();
                destinationBuilder.deepLinks.add(deepLink);
            }
            // By default enter and exit are null, and the pop variants return the same values. A
            // subclass that overrides only enterTransitions therefore also gets it for pop-enter.
            destinationBuilder.enterTransition = builder.enterTransitions();
            destinationBuilder.exitTransition = builder.exitTransitions();
            destinationBuilder.popEnterTransition = builder.popEnterTransitions();
            destinationBuilder.popExitTransition = builder.popExitTransitions();
            // The destination is appended only after arguments, deep links and transitions are all
            // set; build is called once per addRoute.
            graphBuilder.destinations.add(destinationBuilder.build());
        }

        /**
         * Returns null unless overridden, which leaves the destination's transition field null.
         */
        public Function1<ComposeState<NavEntry>, EnterTransition> enterTransitions() {
            return null;
        }

        public Function1<ComposeState<NavEntry>, ExitTransition> exitTransitions() {
            return null;
        }

        public Function1<ComposeState<NavEntry>, EnterTransition> popEnterTransitions() {
            return enterTransitions();
        }

        public Function1<ComposeState<NavEntry>, ExitTransition> popExitTransitions() {
            return exitTransitions();
        }
    }

    public static final class DialogRouteBuilder extends NavigationRouteBuilder {
        /**
         * The class has no fields, so this single shared instance can register any number of
         * routes.
         */
        public static final DialogRouteBuilder INSTANCE = new DialogRouteBuilder();

        @Override
        public final <T> void addRoute(NavigationBuilder graphBuilder, ComposeRoute<T> route, BackStackEntry destination, Function3<? super NavBackStackScope<?>, ? super ActionEvent, ? super Integer, Unit> content, NavigationState state) {
            graphBuilder.getClass();
            route.getClass();
            destination.getClass();
            content.getClass();
            String route2 = route.getRoute();
            route2.getClass();
            // Unlike the composable builder, the dialog is read once here, at registration, and
            // the lambda keeps that value even if state.dialogs changes later.
            RouteDialog dialog = (RouteDialog) state.dialogs.get(route2);
            NavControllerStore provider = graphBuilder.provider;
            provider.getClass();
            Navigator navigator = (Navigator) provider.getNavigator(NavControllerStore.Companion.nameFor(Navigator.class));
            String route3 = route.getRoute();

            ComposableLambda composable = new ComposableLambda(-1686852830, true, new ContentFunction() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    ColumnScope columnScope = (ColumnScope) p1;
                    NavEntry navEntry = (NavEntry) p2;
                    ActionEvent actionEvent = (ActionEvent) p3;
                    int flags = ((Number) p4).intValue();
                    columnScope.getClass();
                    navEntry.getClass();
                    DestinationContent.compose(columnScope, route, destination, navEntry, content, dialog, actionEvent, (flags << 6) & 7168 | (flags & 14));
                    return Unit.INSTANCE;
                }
            });
            DestinationBuilder destinationBuilder = new DestinationBuilder(navigator, route3, composable);
            destinationBuilder.label = null;
            for (NamedArgument typedArgument : route.getArguments()) {
                destinationBuilder.arguments.put(typedArgument.name, typedArgument.argument);
            }
            List navDeepLink = DeepLinks.collect(route, state);
            Iterator it = navDeepLink.iterator();
            while (it.hasNext()) {
                NavDeepLink deepLink = (NavDeepLink) it.next();
                deepLink.getClass();
                destinationBuilder.deepLinks.add(deepLink);
            }

            // Transitions are never assigned on this path, so they stay at whatever
            // DestinationBuilder starts with.
            graphBuilder.destinations.add(destinationBuilder.build());
        }
    }

}
