/*
 * Maps a Brands response to an ordered map from each cluster's aboBrandId to its name, as an
 * RxJava Function. A first pass drops clusters without a usable aboBrandId, and a second pass puts
 * the rest into a LinkedHashMap in list order. A null cluster list gives an empty map instead of
 * failing.
 */
package de.syvorix.mobile.base.data.rest;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import de.syvorix.mobile.base.model.brands.Brands;
import de.syvorix.mobile.base.model.common.Cluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the map of subscribable brands from the brands response.
 */
final class SubscribableBrandsMapper<T, R> implements Function {

  public static final SubscribableBrandsMapper INSTANCE = 
    new SubscribableBrandsMapper();

  @Override
  public Object apply(Object value) {
    return apply((Brands) value);
  }

  /**
   * Example: clusters (A, "x"), (null, "y"), (B, null) give {A=x, B=""}: the null id is filtered
   * out, and the null name becomes an empty string.
   */
  public final Map<String, String> apply(final Brands brands) {

    Intrinsics.checkParameterIsNotNull(brands, "brands");
    List cluster = brands.getCluster();
    Map map;
    if (cluster != null) {
      Iterable clusters = (Iterable) cluster;
      Collection withBrandId = (Collection) (new ArrayList());
      Iterator iterator = clusters.iterator();

      while (iterator.hasNext()) {
        Object element = iterator.next();
        Cluster it = (Cluster) element;
        CharSequence brandId = it.getAboBrandId();
        // Keeps only clusters whose aboBrandId is non-null and passes StringsKt.isBlank as false.
        if ((((brandId != null) && !StringsKt.isBlank(brandId) ? 0 : 1) ^ 1) != 0) {
          withBrandId.add(element);
        }
      }

      Iterable filtered = (Iterable) withBrandId;
      // Capacity comes from the filtered count through mapCapacity and is never below 16, so a
      // small list such as three clusters gets 16.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filtered, 10)), 16);
      LinkedHashMap result = new LinkedHashMap(capacity);
      Iterator filteredIterator = filtered.iterator();

      while (filteredIterator.hasNext()) {
        Cluster it = (Cluster) filteredIterator.next();
        String aboBrandId = it.getAboBrandId();
        // The first pass already removed null ids, so this fallback only keeps the key type
        // non-null.
        if (aboBrandId == null) {
          aboBrandId = "";
        }

        String name = it.getName();
        // A missing name is stored as an empty string, so the map never holds null values.
        if (name == null) {
          name = "";
        }

        // A repeated aboBrandId keeps its first position in iteration order, but the later
        // cluster's name overwrites the earlier one.
        result.put(aboBrandId, name);
      }

      map = (Map) result;
    } else {
      // The result type depends on the case: a LinkedHashMap when there is a list, and Kotlin's
      // read-only empty map when there is none.
      map = MapsKt.emptyMap();
    }

    return map;
  }
}
