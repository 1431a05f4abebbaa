/*
 * Orders r25 items by their p fields through uo4.c. When those tie, it orders them by their
 * hashCode values, also compared through uo4.c.
 */
package unnamed;

import java.util.Comparator;

public final class RankedItemComparators {
   public static final Comparator COMPARATOR = new Comparator() {
      @Override
      public final int compare(Object first, Object second) {
         r25 a = (r25)first;
         r25 b = (r25)second;
         int byP = uo4.c(a.p, b.p);
         if(byP != 0) {
            return byP;
         } else {
            int firstHash = a.hashCode();
            int secondHash = b.hashCode();
            return uo4.c(firstHash, secondHash);
         }
      }
   };
}
