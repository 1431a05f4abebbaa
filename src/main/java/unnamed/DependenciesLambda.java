/*
 * Builds a new WebStoryDependencies on each call, giving it the IO dispatcher from
 * kotlinx.coroutines.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class DependenciesLambda implements Function0<WebStoryDependencies> {
    @Override
    public final WebStoryDependencies invoke() {
        return new WebStoryDependencies(Dispatchers.getIO());
    }
}
