/*
 * Keeps TagEntry objects by TagKey in insertion order, with lookup that creates an entry on a miss
 * and removal by key or by name.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TagRegistry {
  public final LinkedHashMap entries = new LinkedHashMap();

  public final TagEntry removeEntry(TagKey key) {
    key.getClass();
    return (TagEntry) entries.remove(key);
  }

  public final List<TagEntry> removeAllByName(String name) {
    name.getClass();
    LinkedHashMap removed = new LinkedHashMap();
    // Matches are collected first and removed in a second pass, because removing through
    // entries.remove while iterating its entry set would make the fail-fast iterator throw.
    Iterator iterator = entries.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      if (ComparisonUtilsKt.objectEquals(((TagKey) entry.getKey()).name, name)) {
        removed.put(entry.getKey(), entry.getValue());
      }
    }

    iterator = removed.keySet().iterator();

    while (iterator.hasNext()) {
      TagKey removedKey = (TagKey) iterator.next();
      entries.remove(removedKey);
    }

    return CollectionUtils.toList((Iterable) removed.values());
  }

  public final TagEntry getOrCreate(TagKey key) {
    Object existing = entries.get(key);
    Object entry = existing;
    // A key mapped to null counts as missing and gets a new entry.
    if (existing == null) {
      entry = new TagEntry(key);
      entries.put(key, entry);
    }

    return (TagEntry) entry;
  }
}
