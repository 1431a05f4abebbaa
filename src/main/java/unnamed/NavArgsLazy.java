/*
 * Produces navigation arguments on first access and caches them. getValue asks argsProducer for a
 * Bundle, finds the args class's fromBundle method by reflection, calls it and stores the result
 * in cachedArgs; after that, a() reports true. The reflected Method is kept in the shared map
 * jd6.b, keyed by class, so later instances reuse it.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class NavArgsLazy<Args extends hd6> implements e35 {
    public final m01 navArgsClass;
    public final xq3<Bundle> argsProducer;
    public Args cachedArgs;

    public NavArgsLazy(m01 navArgsClass, xq3 argsProducer) {
        this.navArgsClass = navArgsClass;
        this.argsProducer = argsProducer;
    }

    @Override
    public final boolean a() {
        return cachedArgs != null;
    }

    @Override
    public final Object getValue() {
        try {
            Args args = cachedArgs;
            if (args == null) {
                Bundle invoke = argsProducer.invoke();
                i89 mMethodsMap = jd6.b;
                m01 navArgsClass = this.navArgsClass;
                Method method = (Method) mMethodsMap.get(navArgsClass);
                if (method == null) {
                    Class javaClass = pk0.b(navArgsClass);
                    // fromBundle must be public and static: getMethod finds only public methods,
                    // and invoke below passes null as the receiver.
                    method = javaClass.getMethod("fromBundle", (Class[]) Arrays.copyOf(jd6.a, 1));
                    mMethodsMap.put(navArgsClass, method);
                    method.getClass();
                }
                Object invoke2 = method.invoke(null, invoke);
                invoke2.getClass();
                Args args2 = (Args) ((hd6) invoke2);
                cachedArgs = args2;
                return args2;
            }
            return args;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any Throwable, checked exceptions included, without wrapping it; the cast to T is
     * erased, so the caller receives the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
