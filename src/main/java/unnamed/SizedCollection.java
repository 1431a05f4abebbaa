package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection base whose final size delegates to computeSize, so subclasses supply their element
 * count only through it.
 */
public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, Sized {
	@Override // java.util.AbstractCollection, java.util.Collection
	public final int size() {
		return computeSize();
	}

	public abstract int computeSize();
}
