/*
 * An immutable map from yz7 keys to wva values, built on a trie of aka nodes through j97. H adds
 * or replaces one entry and returns a new map only when the trie changed. Builder (an m97) starts
 * from an existing map's root and size and gathers edits; e() turns them back into a
 * PersistentValueMap. The remaining Map defaults go to the j$ desugaring helpers in Map$_CC.
 * Overrides check key and value types first, so a foreign key returns false, null or the default
 * without touching the trie.
 */
package unnamed;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class PersistentValueMap extends j97 implements h97, Map {
  /**
   * Shared empty instance over root aka.e with size 0.
   */
  public static final PersistentValueMap EMPTY = new PersistentValueMap(aka.e, 0);

  public PersistentValueMap(aka node, int size) {
    super(node, size);
  }

  @Override
  public final PersistentValueMap H(yz7 key, wva value) {
    int d3 = key.hashCode();
    // The lookup starts at depth 0 with the key's hashCode.
    aka.a result = a.u(d3, 0, key, value);
    // A null result means the node reported no change, so the same instance is returned and
    // callers can detect a no-op by identity.
    if (result == null) return this;
    // The new size is the old size plus result.b. For example, a map of size 3 with result.b of 1
    // gives size 4.
    return new PersistentValueMap(result.a, b + result.b);
  }

  @Override
  public final <T> T a(yz7 key) {
    // a and b both resolve the key through if1.a and differ only in their declared return type.
    return if1.a(this, key);
  }

  @Override
  public final Object b(yz7 key) {
    return if1.a(this, key);
  }

  @Override
  public final PersistentValueMap.Builder builder() {
    return new PersistentValueMap.Builder(this);
  }

  @Override
  public Object compute(Object key, BiFunction function) {
    return Map$_CC.$default$compute(this, key, function);
  }

  @Override
  public Object computeIfAbsent(Object key, Function function) {
    return Map$_CC.$default$computeIfAbsent(this, key, function);
  }

  @Override
  public Object computeIfPresent(Object key, BiFunction function) {
    return Map$_CC.$default$computeIfPresent(this, key, function);
  }

  @Override
  public final boolean containsKey(Object key) {
    // A key that is not a yz7 can never be stored, so the answer is false without a lookup.
    if (!(key instanceof yz7)) return false;
    return super.containsKey((yz7) key);
  }

  @Override
  public final boolean containsValue(Object value) {
    if (!(value instanceof wva)) return false;
    return super.containsValue((wva) value);
  }

  @Override
  public void forEach(BiConsumer consumer) {
    Map$_CC.$default$forEach(this, consumer);
  }

  @Override
  public final Object get(Object key) {
    // A key of any other type yields null, the same as an absent key.
    if (!(key instanceof yz7)) return null;
    return (wva) super.get((yz7) key);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    if (!(key instanceof yz7)) return defaultValue;
    // A non-yz7 key returns defaultValue directly; otherwise the desugared default does the
    // lookup.
    return (wva) Map$_CC.$default$getOrDefault(this, (yz7) key, (wva) defaultValue);
  }

  @Override
  public Object merge(Object key, Object value, BiFunction function) {
    return Map$_CC.$default$merge(this, key, value, function);
  }

  @Override
  public Object putIfAbsent(Object key, Object value) {
    return Map$_CC.$default$putIfAbsent(this, key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return Map$_CC.$default$remove(this, key, value);
  }

  @Override
  public Object replace(Object key, Object value) {
    return Map$_CC.$default$replace(this, key, value);
  }

  @Override
  public void replaceAll(BiFunction function) {
    Map$_CC.$default$replaceAll(this, function);
  }

  @Override
  public boolean replace(Object key, Object oldValue, Object newValue) {
    return Map$_CC.$default$replace(this, key, oldValue, newValue);
  }

  public static final class Builder extends m97 {
    /**
     * The map this builder came from, or the last one it built, used by e() to avoid copying.
     */
    public PersistentValueMap original;

    public Builder(PersistentValueMap original) {
      a = new ic0();
      // The builder starts on the original's root and size; nodes are not copied here.
      b = original.a;
      e = original.b;
      this.original = original;
    }

    @Override
    public final boolean containsKey(Object key) {
      if (!(key instanceof yz7)) return false;
      return super.containsKey((yz7) key);
    }

    @Override
    public final boolean containsValue(Object value) {
      if (!(value instanceof wva)) return false;
      return super.containsValue((wva) value);
    }

    // Reuses the original map when no entry was changed through this builder.
    @Override
    public final PersistentValueMap e() {
      PersistentValueMap newMap = this.original;
      // The check is by identity on the root node, not by content.
      if (b != newMap.a) {
        a = new ic0();
        newMap = new PersistentValueMap(b, c());
      }
      // Remembering the result lets a later e() with no further edits return this same instance.
      this.original = newMap;
      return newMap;
    }

    @Override
    public final Object get(Object key) {
      if (!(key instanceof yz7)) return null;
      return (wva) super.get((yz7) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof yz7)) return defaultValue;
      return (wva) Map$_CC.$default$getOrDefault(this, (yz7) key, (wva) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
      // Removing a non-yz7 key is a no-op that returns null.
      if (!(key instanceof yz7)) return null;
      return (wva) super.remove((yz7) key);
    }
  }
}
