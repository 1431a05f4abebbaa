/*
 * Static holder for one SharedState, created when the class initializes.
 */
package unnamed;

public final class SharedStateHolder {
    public static final SharedState sharedState = new SharedState();
}
