/*
 * Immutable description of a serializable class built from a DescriptorBuilder. The constructor
 * copies the builder's per-element lists into arrays indexed by element position, and from them
 * derives a name-to-index map and a set of unique names. The index-based getters read those
 * arrays, so each expects an index from 0 up to the array length. equals compares serial name,
 * type parameters and each element's serial name and kind, while hashCode is computed lazily by
 * DescriptorFunction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SerialDescriptorImpl implements SerialDescriptor, CachedNames {
   public final List<Annotation> classAnnotations;
   public final SerialDescriptor[] elementDescriptors;
   public final List<Annotation>[] elementAnnotations;
   public final String[] elementNames;
   public final boolean[] elementOptional;
   public final int elementsCount;
   public final Map<String, Integer> indices;
   public final SerialKind kind;
   public final String serialName;
   public final SerialDescriptor[] typeParameterDescriptors;
   public final Lazy hashCodeLazy;
   public final HashSet uniqueNames;

   /**
    * elementsCount is stored as given and not checked against the builder's list sizes, yet equals
    * and its loop rely on it.
    */
   public SerialDescriptorImpl(String serialName, SerialKind kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, DescriptorBuilder builder) {
      this.serialName = serialName;
      this.kind = kind;
      this.elementsCount = elementsCount;
      this.classAnnotations = (List<Annotation>)builder.annotations;
      ArrayList names = builder.elementNames;
      // Duplicate element names collapse in this set, while elementNames keeps all of them in
      // order.
      HashSet nameSet = new HashSet<>(MapCapacity.forExpectedSize(CollectionSizes.collectionSizeOrDefault(names, 12)));
      CollectionUtils.toCollection(names, nameSet);
      this.uniqueNames = nameSet;
      this.elementNames = (String[])names.toArray(new String[0]);
      this.elementDescriptors = DescriptorArrays.compact(builder.elementDescriptors);
      this.elementAnnotations = (List[])builder.elementAnnotations.toArray(new List[0]);
      this.elementOptional = CollectionUtils.toBooleanArray(builder.elementOptionality);
      // Pairs each name with its position, for example names "id" and "title" give id to 0 and
      // title to 1.
      IndexingIterable indexedNames = new IndexingIterable<>(new ArrayIterable(this.elementNames));
      ArrayList pairs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(indexedNames, 10));
      Iterator iterator = indexedNames.iterator();

      while(true) {
         IndexingIterator indexing = (IndexingIterator)iterator;
         if (!indexing.iterator.hasNext()) {
            break;
         }

         IndexedValue entry = (IndexedValue)indexing.next();
         Object name = entry.value;
         Integer index = entry.index;
         pairs.add(new Pair(name, index));
      }

      this.indices = MapUtils.pairListToMap(pairs);
      this.typeParameterDescriptors = DescriptorArrays.compact(typeParameters);
      DescriptorFunction hashFunction = new DescriptorFunction(0, this);
      // Deferred so the hash is computed on the first hashCode call and then reused.
      this.hashCodeLazy = LazyKt.lazy(hashFunction);
   }

   @Override
   public final String getSerialName() {
      return this.serialName;
   }

   @Override
   public final Set<String> getSerialNames() {
      return this.uniqueNames;
   }

   @Override
   public final boolean isNullable() {
      // This descriptor always reports itself as not nullable, and isInline likewise always
      // returns false.
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      Integer index = this.indices.get(name);
      // A name with no matching element gives -3.
      int result = -3;
      if (index != null) {
         result = index;
      }

      return result;
   }

   @Override
   public final SerialKind getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Only another SerialDescriptorImpl can be equal, so a different SerialDescriptor
         // implementation with the same content compares unequal.
         if (other instanceof SerialDescriptorImpl) {
            SerialDescriptor descriptor = (SerialDescriptor)other;
            String otherName = descriptor.getSerialName();
            if (this.serialName.equals(otherName)) {
               SerialDescriptorImpl impl = (SerialDescriptorImpl)other;
               if (Arrays.equals(this.typeParameterDescriptors, impl.typeParameterDescriptors)) {
                  int otherCount = descriptor.getElementsCount();
                  int count = this.elementsCount;
                  if (count == otherCount) {
                     // Only each element descriptor's serial name and kind are compared; element
                     // names, annotations and optionality are not.
                     for(int index = 0; index < count; ++index) {
                        SerialDescriptor[] descriptors = this.elementDescriptors;
                        if (!Equality.areEqual(descriptors[index].getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !Equality.areEqual(descriptors[index].getKind(), descriptor.getElementDescriptor(index).getKind())) {
                           return false;
                        }
                     }

                     return true;
                  }
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int getElementsCount() {
      return this.elementsCount;
   }

   @Override
   public final String getElementName(int index) {
      // An index outside the arrays throws ArrayIndexOutOfBoundsException, as in the other
      // index-based getters.
      return this.elementNames[index];
   }

   @Override
   public final List<Annotation> getAnnotations() {
      return this.classAnnotations;
   }

   @Override
   public final List<Annotation> getElementAnnotations(int index) {
      return this.elementAnnotations[index];
   }

   @Override
   public final int hashCode() {
      return ((Number)this.hashCodeLazy.getValue()).intValue();
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return this.elementDescriptors[index];
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.elementOptional[index];
   }

   @Override
   public final String toString() {
      return DescriptorStrings.describe(this);
   }
}
