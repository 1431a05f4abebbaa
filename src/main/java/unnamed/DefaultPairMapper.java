/*
 * Inner mapper of a PairMapper whose select ignores the left value and returns the right one.
 */
package unnamed;

public final class DefaultPairMapper extends PairMapper<Object, Object>.Mapper<Object> {

    @Override
    public final Object select(Object left, Object right) {
        return right;
    }

    public DefaultPairMapper(PairMapper owner) {
        owner.super();
    }
}
