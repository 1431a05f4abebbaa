/*
 * Hash key for a reflective Type. The type is canonicalized once, its raw class is derived from
 * the canonical form, and that form's hash is cached. Equality compares canonical types through
 * TypeUtils.typesEqual, and toString renders them with TypeUtils.typeToString.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeKey<T> {
    public final int cachedHash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeKey(Type type) {
        // Fails on a null type.
        type.getClass();
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeKey ? TypeUtils.typesEqual(this.type, ((TypeKey) obj).type) : false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
