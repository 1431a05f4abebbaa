package unnamed;

/**
 * Input must be a Character. The result is true only for ':'.
 */
public final class ColonCharMatcher implements zq3 {
    @Override
    public final Object invoke(Object input) {
        return ((Character) input).charValue() == ':';
    }
}
