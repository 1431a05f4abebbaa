/*
 * Serves two roles through the same three fields, depending on which constructor ran. Built from
 * quality options, it keeps a map from option index to bitrate, seeded with defaults for two
 * labels and overwritten from option sizes by updateBitrates; selectIndex picks the first option
 * that is not excluded and whose scaled bitrate fits the bandwidth. Built from a class handle and
 * a bundle provider, createArgs reflectively calls a static fromBundle method once and caches the
 * result in the same cache field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class BitrateSelector implements QualitySelector {
   public final Object source;
   public final LambdaBase factory;
   /**
    * Holds either the index-to-bitrate map or the cached navigation args, depending on the
    * constructor.
    */
   public Object cache;

   public BitrateSelector(List options, QualityOptionMapper mapper) {
      this.source = options;
      this.factory = mapper;
      Map bitrates = new LinkedHashMap<>();
      int index = 0;

      for (Object item : options) {
         int next = index + 1;
         Long bitrate = null;
         // Guards against the index counter wrapping negative after overflow.
         if (index < 0) {
            CollectionIndex.throwIndexOverflow();
         }

         QualityOption option = (QualityOption) item;
         Integer key = index;
         String label = option.label;
         // Default bitrates for the high-definition labels
         if (Equality.areEqual(label, "uhd")) {
            bitrate = 6000000L;
         } else if (Equality.areEqual(label, "fhd")) {
            bitrate = 3000000L;
         }

         // Every index gets an entry, null when its label has no default, and the linked map keeps
         // list order.
         bitrates.put(key, bitrate);
         index = next;
      }

      this.cache = bitrates;
   }

   @Override
   public int getCount() {
      return ((List) this.source).size();
   }

   @Override
   public String getLabel(int index) {
      return ((QualityOption) ((List) this.source).get(index)).label;
   }

   @Override
   public void updateBitrates(long durationMs) {
      int index = 0;

      for (Object item : (List) this.source) {
         int next = index + 1;
         Long size = null;
         if (index < 0) {
            CollectionIndex.throwIndexOverflow();
         }

         Long optionSize = ((QualityOption) item).size;
         // A null or non-positive size leaves the existing entry, whether a default or null,
         // unchanged.
         if (optionSize != null && optionSize > 0L) {
            size = optionSize;
         }

         if (size != null) {
            // Duration is cut to whole seconds before dividing; e.g. 1,500,000 bytes over 10,000
            // ms give 12,000,000 bits / 10 = 1,200,000.
            float bitrate = (float) (size * 8L) / (durationMs / 1000L);
            ((LinkedHashMap) this.cache).put(index, (long) (float) Math.ceil(bitrate));
         }

         index = next;
      }
   }

   @Override
   public boolean isSelectable() {
      // Selection is offered only with at least two options.
      return this.getCount() > 1;
   }

   @Override
   public QualityItem getItem(int index) {
      return (QualityItem) ((QualityOptionMapper) this.factory).invoke(((List) this.source).get(index));
   }

   @Override
   public int selectIndex(LinkedHashSet excluded, long bandwidth, float fraction) {
      List list = (List) this.source;
      Iterator iterator = CollectionUtils.wrap((Iterable) list).items.iterator();
      int index = 0;
      Integer selected = null;
      IndexedItem match = null;

      while (iterator.hasNext()) {
         int next = index + 1;
         if (index < 0) {
            CollectionIndex.throwIndexOverflow();
         }

         Object item = iterator.next();
         IndexedItem candidate = new IndexedItem<>(index, item);
         // Scans in list order and stops at the first option whose label is not excluded and whose
         // known bitrate times fraction is below bandwidth; e.g. 3,000,000 times 0.7 is 2,100,000,
         // which fits a bandwidth of 2,500,000.
         if (!excluded.contains(((QualityOption) item).label)) {
            Long bitrate = (Long) ((LinkedHashMap) this.cache).get(index);
            if (bitrate != null && bitrate.longValue() * fraction < bandwidth) {
               match = candidate;
               break;
            }
         }

         index = next;
      }

      if (match != null) {
         selected = match.index;
      }

      if (selected != null) {
         return selected;
      }

      // When no option matches, it falls back to the last index of the list.
      return CollectionIndex.lastIndex(list);
   }

   /**
    * Rethrows any throwable, checked ones included, without declaring it, through an unchecked
    * generic cast.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public BitrateSelector(ClassHandle argsClass, BundleProvider bundleProvider) {
      this.source = argsClass;
      this.factory = bundleProvider;
   }

   public NavigationArgs createArgs(Object thisRef, PropertyHandle property) {
      try {
         ClassHandle argsClass = (ClassHandle) this.source;
         // Args are built only once; later calls return the cached instance.
         NavigationArgs cached = (NavigationArgs) this.cache;
         if (cached != null) {
            return cached;
         }

         // The fromBundle method is cached per class in a shared map, so later lookups for the
         // same class skip getMethod.
         LookupMap methods = ArgsReflection.METHOD_CACHE;
         Method method = (Method) methods.get(argsClass);
         if (method == null) {
            // Looks up a public fromBundle method whose single parameter type is the first entry
            // of the shared signature array.
            method = ClassMapping.toJavaClass(argsClass).getMethod("fromBundle", Arrays.copyOf(ArgsReflection.FROM_BUNDLE_SIGNATURE, 1));
            methods.put(argsClass, method);
         }

         // A null receiver is passed, as for a static method, with the bundle taken from the
         // provider.
         Object args = method.invoke(null, ((BundleProvider) this.factory).invoke());
         NavigationArgs result = (NavigationArgs) args;
         this.cache = result;
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
