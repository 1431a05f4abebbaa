/*
 * Presents the keys of a MapBuilder as a mutable set view. Reads, clearing and removals go
 * straight to the map, while add and addAll always throw, since a key alone carries no value.
 * Every removal path first checks that the map is mutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView<E> extends MutableSetBase<E> {
   public final MapBuilder<E, ?> map;

   public MapKeySetView(MapBuilder<E, ?> map) {
      super(0);
      this.map = map;
   }

   @Override
   public final boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      elements.getClass();
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator<E> iterator() {
      MapBuilder<E, ?> map = this.map;
      map.getClass();
      return new MapBuilder.KeysIterator<>(map);
   }

   @Override
   public final boolean remove(Object element) {
      MapBuilder<E, ?> map = this.map;
      map.checkIsMutable();
      // findKey returns a negative index for an absent key; the map is then left unchanged and
      // false is returned.
      int index = map.findKey((E) element);
      if (index < 0) {
         return false;
      } else {
         map.removeKeyAt(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection<?> elements) {
      elements.getClass();
      // Checked up front, so a read-only map fails even when none of the elements are present.
      this.map.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<?> elements) {
      elements.getClass();
      this.map.checkIsMutable();
      return super.retainAll(elements);
   }

   @Override
   public final int getSize() {
      // The size is the map's length field.
      return this.map.length;
   }
}
