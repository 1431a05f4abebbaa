/*
 * Keeps one shared ComposableLambda that wraps ComposableSingletonsLambda.instance under a fixed
 * key.
 */
package unnamed;

public final class ComposableSingletons2 {
   public static final ComposableLambda lambdaInstance = new ComposableLambda(-1084890578, false, ComposableSingletonsLambda.instance);
}
