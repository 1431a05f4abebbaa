/*
 * Pairs two functions into a StateSaver: save passes the scope and value to the mapper, and
 * restore passes the saved value to the invoker.
 */
package unnamed;

public final class PairedCallback implements StateSaver<Object, Object> {

    public final Function2<ObjectPredicate, Object, Object> mapper;
    public final Function1<Object, Object> invoker;

    public PairedCallback(Function2<? super ObjectPredicate, Object, Object> mapperFn, Function1<Object, Object> invokerFn) {
        this.mapper = (Function2<ObjectPredicate, Object, Object>) mapperFn;
        this.invoker = invokerFn;
    }

    @Override
    public final Object restore(Object obj) {
        return this.invoker.invoke(obj);
    }

    @Override
    public final Object save(ObjectPredicate scope, Object obj) {
        return this.mapper.invoke(scope, obj);
    }
}
