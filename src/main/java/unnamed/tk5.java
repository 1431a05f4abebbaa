/*
 * Serializer base for map-like collections. Encoding writes each entry as a key and a value at
 * consecutive element indices of one composite structure. Decoding reads a key, then requires the
 * value at the very next index.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class tk5<Key, Value, Collection, Builder extends Map<Key, Value>> extends u0<Map.Entry<? extends Key, ? extends Value>, Collection, Builder> {
  public final lx4<Key> a;
  public final lx4<Value> b;

  public tk5(lx4 keySer, lx4 valueSer) {
    this.a = keySer;
    this.b = valueSer;
  }

  @Override
  public final void c(wm9 encoder, Object collection) {
    h((Collection) collection);
    ez8 descriptor = a();
    wm9 compositeEncoder = encoder.a(descriptor);
    Iterator iterator = g((Collection) collection);
    // For example, entries {x=1, y=2} are written as x at 0, 1 at 1, y at 2 and 2 at 3.
    int index = 0;
    // Keys and values are written at alternating indices.
    while (iterator.hasNext()) {
      Map.Entry element = (Map.Entry) iterator.next();
      Object key = element.getKey();
      Object value = element.getValue();
      ez8 keyDescriptor = a();
      int valueIndex = index + 1;
      compositeEncoder.r(keyDescriptor, index, (rz8) a, key);
      ez8 valueDescriptor = a();
      index += 2;
      compositeEncoder.r(valueDescriptor, valueIndex, (rz8) b, value);
    }
    // The composite is closed through w only after every entry has been written.
    compositeEncoder.w(descriptor);
  }

  @Override
  public final void j(ge1 compositeDecoder, int index, Object builder) {
    Map map = (Map) builder;
    Object key = compositeDecoder.F(a(), index, (we2) a, null);
    int vIndex = compositeDecoder.m(a());
    // Any value index other than the key index plus one is reported through zd.c with both indices
    // in the message.
    if (vIndex == index + 1) {
      boolean containsKey = map.containsKey(key);
      rz8 valueSerializer = this.b;
      // When the key is already present and the value descriptor's kind is not vv7, the previous
      // value from el5.b is passed into decoding so the new value can build on it. Otherwise the
      // value is decoded fresh and replaces any earlier one.
      map.put(key,
          containsKey && !(valueSerializer.a().e() instanceof vv7)
              ? compositeDecoder.F(a(), vIndex, (we2) valueSerializer, el5.b(key, map))
              : compositeDecoder.F(a(), vIndex, (we2) valueSerializer, null));
    } else {
      zd.c(dq2.c("Value must follow key in a map, index for key: ", ", returned index for value: ", index, vIndex));
    }
  }
}
