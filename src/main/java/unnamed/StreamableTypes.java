/*
 * Fixed set whose only supported type is the Kotlin class for InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public final class StreamableTypes {
    public static final Set<KClass<?>> SUPPORTED_TYPES = CollectionSets.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
}
