/*
 * Memoizes factory results in two levels: one ResultCache per Java class of the requested type,
 * then one entry per list of type arguments inside it. resolve gets the class from
 * BuildersKt.javaClass, wraps each TypeToken in a KTypeWrapper to form the inner key, and calls
 * the factory only on a miss. Both levels use get followed by putIfAbsent, so threads that race
 * may each run the factory, but all of them return whichever entry was stored first.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A [ParametrizedCache] that caches [TypeSerializer] results per class and
 * list of [TypeToken] arguments; failures of the factory are cached as well.
 */
public final class CachedResolver<T> implements ParametrizedCache<T> {
    public final ConcurrentHashMap<Class<?>, ResultCache<T>> cache;

    public final Function2<ClassToken<Object>, List<? extends TypeToken>,
            TypeSerializer<T>> factory;

    /**
     * Creates a cache around the given [factory].
     */
    public CachedResolver(Function2<? super ClassToken<Object>, ? super
            List<? extends TypeToken>, ? extends TypeSerializer<T>> factory) {
        this.factory = (Function2<ClassToken<Object>, List<? extends TypeToken>, TypeSerializer<T>>) (Function2) factory;
        this.cache = new ConcurrentHashMap<>();
    }

    @Override // unnamed.ParametrizedCache
    public final Object resolve(ClassToken type, ArrayList typeArguments) {
        ConcurrentHashMap<Class<?>, ResultCache<T>> concurrentHashMap = this.cache;
        Class<?> b = BuildersKt.javaClass(type);
        Object putIfAbsent = concurrentHashMap.get(b);
        if (putIfAbsent == null) {
            ResultCache<T> created = new ResultCache<T>();
            putIfAbsent = concurrentHashMap.putIfAbsent(b, created);
            if (putIfAbsent == null) {
                putIfAbsent = created;
            }
        }
        ResultCache entry = (ResultCache) putIfAbsent;

        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(typeArguments, 10));
        for (Object obj : typeArguments) {
            KTypeWrapper wrapper = new KTypeWrapper((TypeToken) obj);
            arrayList.add(wrapper);
        }
        Object getCached = entry.cache.get(arrayList);
        if (getCached == null) {
            Object result;
            try {
                result = this.factory.invoke(type, typeArguments);
            } catch (Throwable e) {
                // A thrown factory error is stored as an Outcome.Failure and later returned as the
                // value rather than rethrown, so a failing type keeps returning that failure from
                // the cache without calling the factory again.
                result = new Outcome.Failure(e);
            }
            Outcome outcome = new Outcome<T>(result);
            getCached = entry.cache.putIfAbsent(arrayList, outcome);
            if (getCached == null) {
                getCached = outcome;
            }
        }

        return ((Outcome) getCached).value;
    }
}
