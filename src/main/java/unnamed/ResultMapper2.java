/*
 * Saves the pair's first value with the default saver under the given scope, then combines the
 * pair's second value with that saved result.
 */
package unnamed;

public final class ResultMapper2 implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ObjectPredicate scope = (ObjectPredicate)o;
        final ValuePair pair = (ValuePair)o2;
        return CollectionIndex.combine(pair.second, Savers.save(pair.first, Savers.defaultSaver, scope));
    }
}
