/*
 * Wraps a KType and delegates arguments, classifier, nullability and hash code to it. Equality
 * adds a check on the Java class of the classifier.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements KType {
    public final KType type;

    public KTypeWrapper(KType kType) {
        // The getClass() call makes a null type fail at once with NullPointerException.
        kType.getClass();
        this.type = kType;
    }

    @Override // unnamed.KType
    public final List<KTypeProjection> getArguments() {
        return this.type.getArguments();
    }

    @Override // unnamed.KType
    public final KClassifier getClassifier() {
        return this.type.getClassifier();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Any object that is not a KTypeWrapper yields a null other type. It then fails the
        // equality check below, because this.type is never null.
        boolean isWrapper = obj instanceof KTypeWrapper;
        KClassifier otherClassifier = null;
        KTypeWrapper other;
        if (isWrapper) {
            other = (KTypeWrapper) obj;
        } else {
            other = null;
        }
        KType otherType = other != null ? other.type : null;
        KType type = this.type;
        if (!Intrinsics.areEqual(type, otherType)) {
            return false;
        }
        KClassifier classifier = type.getClassifier();
        // Once the wrapped types are equal, the result is true only when both classifiers are
        // KClass instances that map to the same Java class. Any other classifier gives false.
        if (classifier instanceof KClass) {
            KType kType;
            // obj is tested as a KType. For a KTypeWrapper, getClassifier delegates to the other
            // wrapped type.
            if (obj instanceof KType) {
                kType = (KType) obj;
            } else {
                kType = null;
            }
            if (kType != null) {
                otherClassifier = kType.getClassifier();
            }
            if (otherClassifier != null && otherClassifier instanceof KClass) {
                return CoroutineBuilders.getJavaClass((KClass) classifier).equals(CoroutineBuilders.getJavaClass((KClass) otherClassifier));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override // unnamed.KType
    public final boolean isMarkedNullable() {
        return this.type.isMarkedNullable();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.type;
    }
}
