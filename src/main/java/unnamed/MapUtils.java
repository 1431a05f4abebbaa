/*
 * Builds maps from pair arrays, pair lists or other maps, and reads keys strictly. Results with
 * several entries are LinkedHashMaps presized with MapCapacity.forSize, so iteration follows
 * insertion order and a later duplicate key overwrites the earlier value. Zero entries give the
 * shared EmptyMap.INSTANCE in mapOf, pairListToMap and copyToMap. A single entry gives an
 * immutable Collections.singletonMap in pairListToMap and copyToMap, so callers cannot assume the
 * result is mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils extends MapCapacity {
  /**
   * A DefaultingMap answers with its value for key, or its default for an absent key. Any other
   * map throws NoSuchElementException for an absent key.
   */
  public static Object getOrFail(Object key, Map map) {
    map.getClass();
    Object result;
    if (map instanceof DefaultingMap) {
      result = ((DefaultingMap) map).getOrImplicitDefault(key);
    } else {
      Object value = map.get(key);
      // containsKey separates a key mapped to null from an absent key: in {k=null}, k returns
      // null, while a missing key throws.
      if (value != null || map.containsKey(key)) {
        result = value;
      } else {
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
      }
    }
    return result;
  }

  public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
    Map result;
    if (pairs.length > 0) {
      LinkedHashMap map = new LinkedHashMap(MapCapacity.forSize(pairs.length));
      putPairs(map, pairs);
      result = map;
    } else {
      // Zero pairs return the shared empty instance rather than a new map.
      result = EmptyMap.INSTANCE;
    }
    return result;
  }

  public static LinkedHashMap linkedMapOf(Pair2... pairs) {
    // Unlike mapOf, this always returns a fresh mutable map, even for zero pairs.
    LinkedHashMap map = new LinkedHashMap(MapCapacity.forSize(pairs.length));
    putPairs(map, pairs);
    return map;
  }

  public static final void putPairs(HashMap map, Pair2[] pairs) {
    int index = 0;

    for (int count = pairs.length; index < count; ++index) {
      Pair2 pair = pairs[index];
      map.put(pair.first, pair.second);
    }

  }

  public static Map pairListToMap(ArrayList list) {
    Map result;
    switch (list.size()) {
      case 0:
        result = EmptyMap.INSTANCE;
        break;
      case 1:
        Pair2 single = (Pair2) list.get(0);
        single.getClass();
        result = Collections.singletonMap(single.first, single.second);
        result.getClass();
        break;
      default:
        result = new LinkedHashMap(MapCapacity.forSize(list.size()));
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
          Pair2 pair = (Pair2) iterator.next();
          result.put(pair.first, pair.second);
        }
    }

    return result;
  }

  public static <K, V> Map<K, V> copyToMap(Map<? extends K, ? extends V> source) {
    source.getClass();
    Map result;
    switch (source.size()) {
      case 0:
        result = EmptyMap.INSTANCE;
        break;
      case 1:
        Map.Entry entry = (Map.Entry) source.entrySet().iterator().next();
        result = Collections.singletonMap(entry.getKey(), entry.getValue());
        result.getClass();
        break;
      default:
        result = new LinkedHashMap(source);
    }

    return result;
  }
}
