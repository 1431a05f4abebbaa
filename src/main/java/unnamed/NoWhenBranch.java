package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The end of a Kotlin when over a sealed type that met none of its cases.
 */
public final class NoWhenBranch {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
