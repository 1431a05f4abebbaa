/*
 * Iterator over exactly one value. hasNext stays true until the first next call, which returns the
 * value. A further next goes to throwUnreachable, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemIterator implements Iterator<Object>, ReadOnlyIterator {
   public final Object value;
   public boolean hasPending;

   public SingleItemIterator(Object value) {
      this.value = value;
      this.hasPending = true;
   }

   @Override
   public final Object next() {
      if(this.hasPending) {
         this.hasPending = false;
         return this.value;
      } else {
         Unreachable.throwUnreachable();
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.hasPending;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
