package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A view of the elements present in both sets, worked out on demand from the two backing sets, so
 * later changes to them show through.
 */
public final class IntersectionSet extends SetViews.SetView<Object> {
	public final Set firstSet;

	public final Set secondSet;

	public IntersectionSet(Set set, Set set2) {
		this.firstSet = set;
		this.secondSet = set2;
	}

	@Override
	public final boolean contains(@CheckForNull Object obj) {
		return this.firstSet.contains(obj) && this.secondSet.contains(obj);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return this.firstSet.containsAll(collection) && this.secondSet.containsAll(collection);
	}

	@Override
	public final boolean isEmpty() {
		// Empty exactly when the two sets share no element.
		return Collections.disjoint(this.secondSet, this.firstSet);
	}

	@Override
	public final Iterator iterator() {
		return new IntersectionIterator(this);
	}

	@Override
	public final int size() {
		// Counts by scanning firstSet and probing secondSet on every call; for example, {1,2,3}
		// and {2,3,4} give 2.
		int i = 0;
		Iterator it = this.firstSet.iterator();
		while (it.hasNext()) {
			if (this.secondSet.contains(it.next())) {
				i++;
			}
		}
		return i;
	}
}
