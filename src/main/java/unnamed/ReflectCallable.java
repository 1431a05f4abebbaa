/*
 * Describes a reflected callable that can be invoked with positional arguments or with an argument
 * map, and exposes its signature and modifier flags for inspection.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends ReflectCallableBase {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    String getName();

    List<Object> getParameters();

    ReflectType getReturnType();

    List<PluginConfig> getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
