/*
 * Adapts two functions to fk8. Method a forwards its argument to mapper.invoke, and method b
 * forwards a jk8 and a value to transform.m; both return the results unchanged.
 */
package unnamed;

public final class TransformationPair implements fk8<Object, Object> {
    public final nr3<jk8, Object, Object> transform;
    public final zq3<Object, Object> mapper;

    public TransformationPair(nr3<? super jk8, Object, Object> transform, zq3<Object, Object> mapper) {
        this.transform = (nr3<jk8, Object, Object>) transform;
        this.mapper = mapper;
    }

    @Override
    public final Object a(Object obj) {
        return mapper.invoke(obj);
    }

    @Override
    public final Object b(jk8 traverser, Object obj) {
        return transform.m(traverser, obj);
    }
}
