package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that returns true only for the colon character; non-Character input fails the cast.
 */
public final class ColonCharMatcher implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return ((Character) input).charValue() == ':';
    }
}
