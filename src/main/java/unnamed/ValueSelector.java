/*
 * Ignores its scope argument and returns the value held by the second argument.
 */
package unnamed;

public final class ValueSelector implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ObjectPredicate scope = (ObjectPredicate)o;
        return ((ValueHolder)o2).getValue();
    }
}
