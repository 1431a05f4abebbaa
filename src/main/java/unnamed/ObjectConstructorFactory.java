/*
 * Chooses how to create instances of the type a TypeToken describes. create first looks for a
 * registered Factory under the full generic type, then under the raw class, and wraps either one
 * in an adapter. Failing that, it tries the class's no-argument constructor, then a default
 * implementation for Collection and Map types, and finally a FallbackConstructor, which every
 * remaining type reaches. toString shows the registered map.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectConstructorFactory {

    public final Map<Type, Factory<?>> instanceCreators;
    public final ReflectionAccessor unsafeAllocator = ReflectionAccessor.accessor;

    public ObjectConstructorFactory(Map<Type, Factory<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final <T> InstanceConstructor<T> create(TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.rawType;
        Type type = typeToken.type;
        Map<Type, Factory<?>> creators = this.instanceCreators;
        // The exact-type lookup wins. For a List<String> token, a factory registered for
        // List<String> is chosen over one registered for List.
        Factory<?> factory = creators.get(type);
        if (factory != null) {
            return new InstanceCreatorAdapter(factory, type);
        }
        Factory<?> factory2 = creators.get(rawType);
        if (factory2 != null) {
            return new InstanceCreatorAdapterAlt(factory2, type);
        }
        return this.newFactory(type, rawType);
    }

    private <T> InstanceConstructor<T> newFactory(Type type, Class<? super T> rawType) {
        InstanceConstructor<T> objectConstructor;
        // Order matters here: a class with its own no-argument constructor uses it even when it is
        // also a collection or a map.
        if ((objectConstructor = newDefaultConstructor(rawType)) != null) {
            return objectConstructor;
        } else if ((objectConstructor = newDefaultImplementationConstructor(type, rawType)) != null) {
            return objectConstructor;
        } else {
            return newUnsafeAllocator(type, rawType);
        }
    }

    private <T> InstanceConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
        try {
            final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            // Constructors that are not accessible are opened through the reflection accessor so
            // that NoArgsConstructor can call them.
            if (!constructor.isAccessible()) {
                this.unsafeAllocator.makeAccessible(constructor);
            }
            return new NoArgsConstructor(constructor);
        } catch (NoSuchMethodException ignore) {
            return null;
        }
    }

    private <T> InstanceConstructor<T> newDefaultImplementationConstructor(Type type, Class<? super T> rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their parents: SortedSet and EnumSet are both Sets, so
            // testing Set first would hide them. Any other Collection, such as a List, gets a
            // CollectionConstructor.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetConstructor();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumSetConstructor(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new SetConstructor();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueConstructor();
            } else {
                return new CollectionConstructor();
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it has to be
            // tested first. Other ConcurrentMaps get an UnsignedLongs instance.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentNavigableMapConstructor();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new UnsignedLongs();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new SortedMapConstructor();
            } else {
                // For a parameterized map, the key type picks the implementation. Map<Integer,
                // String> gets LinkedHashMapFactory, while Map<String, Integer> or a raw Map gets
                // StringKeyMapConstructor.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    keyType.getClass();
                    Type canonicalKeyType = TypeUtils.canonicalize(keyType);
                    Class<?> keyRawType = TypeUtils.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    if (!String.class.isAssignableFrom(keyRawType)) {
                        return new LinkedHashMapFactory();
                    }
                }
                return new StringKeyMapConstructor();
            }
        }
        // Null means the raw type is neither a Collection nor a Map.
        return null;
    }

    private <T> InstanceConstructor<T> newUnsafeAllocator(Type type, Class<? super T> rawType) {
        return new FallbackConstructor(rawType, type);
    }

    @Override
    public String toString() {
        return this.instanceCreators.toString();
    }
}
