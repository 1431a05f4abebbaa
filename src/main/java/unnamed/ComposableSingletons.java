/*
 * Builds ComposableLambda wrappers around four empty content lambdas once, when the class loads.
 * It keeps two of them in static fields for shared use.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda emptyScopedContent;

    static {
        emptyContent = new ComposableLambda(-944449303, false, EmptyContentLambda.INSTANCE);
        emptyScopedContent = new ComposableLambda(917296843, false, EmptyScopedContentLambda.INSTANCE);
        new ComposableLambda(657782987, false, SpareEmptyContentLambda.INSTANCE);
        new ComposableLambda(-1270442071, false, SpareEmptyScopedContentLambda.INSTANCE);
    }
}
