package unnamed;

/**
 * Wraps a Java Class; two wrappers are equal and hash alike when their classes match, and toString
 * notes that Kotlin reflection is unavailable.
 */
public final class JavaClassReference implements JClassWrapper {
	public final Class<?> jClass;

	public JavaClassReference(Class<?> cls) {
		this.jClass = cls;
	}

	@Override // unnamed.JClassWrapper
	public final Class<?> getJClass() {
		return this.jClass;
	}

	@Override
	public final boolean equals(Object obj) {
		// Other JClassWrapper types never compare equal, even when they wrap the same class.
		if ((obj instanceof JavaClassReference) && Checks.areEqual(this.jClass, ((JavaClassReference) obj).jClass)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.jClass.hashCode();
	}

	@Override
	public final String toString() {
		return this.jClass.toString() + " (Kotlin reflection is not available)";
	}
}
