/*
 * Abstract Map that passes each operation to the map returned by delegate(), except containsValue.
 * containsValue scans entrySet() itself, so a subclass that overrides entrySet changes its result.
 * put, remove, clear, putAll and values are final and cannot be redirected.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ForwardingMap<K, V> extends k01 implements Map<K, V> {
  public ForwardingMap(int i) {
    super(i);
  }

  public abstract Map<K, V> delegate();

  @Override
  public int size() {
    return this.delegate().size();
  }

  @Override
  public boolean isEmpty() {
    return this.delegate().isEmpty();
  }

  @Override
  public final void clear() {
    this.delegate().clear();
  }

  @Override
  public boolean containsKey(@CheckForNull Object key) {
    return this.delegate().containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    // Walks the entry iterator through a bl5 wrapper and compares each item it yields, stopping at
    // the first match.
    Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();
    bia<Map.Entry<Object, Object>, Object> values = new bl5(iterator);
    // A null argument matches only a null item. Otherwise equals is called on the argument, not
    // the stored item, and an exhausted iterator returns false.
    if (value == null) {
      do {
        if (!values.hasNext()) {
          return false;
        }
      } while (values.next() != null);
    } else {
      do {
        if (!values.hasNext()) {
          return false;
        }
      } while (!value.equals(values.next()));
    }
    return true;
  }

  @Override
  @CheckForNull
  public V get(@CheckForNull Object key) {
    return this.delegate().get(key);
  }

  @Override
  @CheckForNull
  public final V put(K key, V value) {
    return this.delegate().put(key, value);
  }

  @Override
  @CheckForNull
  public final V remove(@CheckForNull Object key) {
    return this.delegate().remove(key);
  }

  @Override
  public Set<K> keySet() {
    return this.delegate().keySet();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return this.delegate().entrySet();
  }

  @Override
  public final void putAll(final Map<? extends K, ? extends V> map) {
    this.delegate().putAll(map);
  }

  @Override
  public final Collection<V> values() {
    return this.delegate().values();
  }
}
