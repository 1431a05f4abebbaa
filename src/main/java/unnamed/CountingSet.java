/*
 * Keeps a per-key count in counts, alongside a list of every occurrence and a set of distinct
 * keys, all guarded by lock. Each change builds a copy and publishes it as an unmodifiable
 * collection, so an iterator already returned keeps walking the old snapshot. getCount returns 0
 * for an unknown key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountingSet<E> implements Iterable<E> {
	public final Object lock = new Object();
	public final HashMap counts = new HashMap<>();
	public Set<E> uniqueItems;
	public List<E> items;

	public CountingSet() {
		uniqueItems = Collections.emptySet();
		items = Collections.emptyList();
	}

	public final int getCount(DrmEventListener.EventDispatcher key) {
		int count;
		synchronized (this.lock) {
			count = this.counts.containsKey(key) ? ((Integer) this.counts.get(key)).intValue() : 0;
		}
		return count;
	}

	public final void decrement(DrmEventListener.EventDispatcher key) {
		synchronized (this.lock) {
			Integer current = (Integer) this.counts.get(key);
			if (current != null) {
				ArrayList<E> copy = new ArrayList<>(this.items);
				copy.remove(key);
				items = Collections.unmodifiableList(copy);
				int count = current;
				HashMap counts = this.counts;
				// At count 1 the key leaves both counts and uniqueItems; otherwise it stays with
				// its count lowered by one. Either way one occurrence leaves items. An unknown key
				// changes nothing.
				if (count == 1) {
					counts.remove(key);
					HashSet<E> set = new HashSet<>(this.uniqueItems);
					set.remove(key);
					uniqueItems = Collections.unmodifiableSet(set);
				} else {
					counts.put(key, current.intValue() - 1);
				}
				return;
			}
		}
	}

	@Override
	public final Iterator<E> iterator() {
		synchronized (this.lock) {
			return items.iterator();
		}
	}
}
