/*
 * Looks up localized display names for a time zone id and caches them per locale and per zone in
 * nested HashMaps; the synchronized methods guard those maps. On a miss, a method scans the
 * English zone-strings table from m02.a for the first row whose element 0 equals the id, then
 * scans the requested locale's table the same way. It stores pairs of locale names keyed either by
 * English name or by Boolean. a and b return the second and first element of a pair from
 * getZoneStrings2, or null when nothing matches.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneStringsCache implements yc6 {
   public final HashMap<Locale, Map<String, Map<String, Object>>> stringNameCache = newCache();
   public final HashMap<Locale, Map<String, Map<Boolean, Object>>> booleanNameCache = newCache();

   /**
    * Every map level starts with an initial capacity of 7.
    */
   public static HashMap newCache() {
      return new HashMap<>(7);
   }

   @Override
   public final String a(Locale locale, String zoneId, String nameKey) {
      String[] names = this.getZoneStrings2(locale, zoneId, nameKey);
      if (names == null) {
         return null;
      }
      return names[1];
   }

   @Override
   public final String b(Locale locale, String zoneId, String nameKey) {
      String[] names = this.getZoneStrings2(locale, zoneId, nameKey);
      if (names == null) {
         return null;
      }
      return names[0];
   }

   public final synchronized String[] getZoneStrings2(Locale locale, String zoneId, String nameSet) {
      String[] localeRow = null;
      // A null locale or zoneId skips the cache entirely and yields null.
      if (locale != null && zoneId != null) {
         Map byId = this.stringNameCache.get(locale);
         if (byId == null) {
            HashMap<Locale, Map<String, Map<String, Object>>> cache = this.stringNameCache;
            byId = newCache();
            cache.put(locale, byId);
         }

         Map byNameKey = (Map) byId.get(zoneId);
         // The map is stored before scanning, so a zone with no matching row keeps an empty map
         // and later calls return null without rescanning.
         if (byNameKey == null) {
            HashMap newByNameKey = newCache();
            byNameKey = newByNameKey;
            byId.put(zoneId, byNameKey);
            String[][] zoneStrings = m02.a(Locale.ENGLISH).getZoneStrings();
            int length = zoneStrings.length;
            int i = 0;
            String[] englishRow;
            while (true) {
               if (i >= length) {
                  englishRow = null;
                  break;
               }
               englishRow = zoneStrings[i];
               // Rows shorter than five elements are skipped because elements 1 to 4 are read
               // below.
               if (englishRow != null && englishRow.length >= 5 && zoneId.equals(englishRow[0])) {
                  break;
               }
               i++;
            }

            for (String[] row : m02.a(locale).getZoneStrings()) {
               if (row != null && row.length >= 5 && zoneId.equals(row[0])) {
                  localeRow = row;
                  break;
               }
            }

            if (englishRow != null && localeRow != null) {
               // Example: for an English row {id, A, S, B, D} and a locale row {id, a, s, b, d},
               // key S maps to {s, a} and key D maps to {d, b}.
               newByNameKey.put(englishRow[2], new String[]{localeRow[2], localeRow[1]});
               // Zones whose standard and daylight keys match get a distinct key for summer time.
               if (englishRow[2].equals(englishRow[4])) {
                  newByNameKey.put(englishRow[4] + "-Summer", new String[]{localeRow[4], localeRow[3]});
               } else {
                  newByNameKey.put(englishRow[4], new String[]{localeRow[4], localeRow[3]});
               }
            }
         }

         // nameSet must exactly match a stored English key, including the -Summer form; any other
         // value yields null.
         return (String[]) byNameKey.get(nameSet);
      }
      return null;
   }

   /**
    * Runs the same scan as getZoneStrings2 but keeps a separate cache keyed by Boolean instead of
    * English names.
    */
   public final synchronized String[] getZoneStringsForDst(Locale locale, String zoneId, String nameSet, boolean isDst) {
      String[] localeRow = null;
      if (locale != null && zoneId != null) {
         // The prefix is removed before both the cache lookup and the row match, so Etc/UTC and
         // UTC share one entry.
         if (zoneId.startsWith("Etc/")) {
            zoneId = zoneId.substring(4);
         }

         Map byId = this.booleanNameCache.get(locale);
         if (byId == null) {
            HashMap<Locale, Map<String, Map<Boolean, Object>>> cache = this.booleanNameCache;
            byId = newCache();
            cache.put(locale, byId);
         }

         Map byStandardTime = (Map) byId.get(zoneId);
         if (byStandardTime == null) {
            HashMap newByStandardTime = newCache();
            byStandardTime = newByStandardTime;
            byId.put(zoneId, byStandardTime);
            String[][] zoneStrings = m02.a(Locale.ENGLISH).getZoneStrings();
            int length = zoneStrings.length;
            int i = 0;
            String[] englishRow;
            while (true) {
               if (i >= length) {
                  englishRow = null;
                  break;
               }
               englishRow = zoneStrings[i];
               if (englishRow != null && englishRow.length >= 5 && zoneId.equals(englishRow[0])) {
                  break;
               }
               i++;
            }

            for (String[] row : m02.a(locale).getZoneStrings()) {
               if (row != null && row.length >= 5 && zoneId.equals(row[0])) {
                  localeRow = row;
                  break;
               }
            }

            if (englishRow != null && localeRow != null) {
               // TRUE maps to elements 2 and 1 of the locale row and FALSE to elements 4 and 3;
               // the English row only has to exist.
               newByStandardTime.put(Boolean.TRUE, new String[]{localeRow[2], localeRow[1]});
               newByStandardTime.put(Boolean.FALSE, new String[]{localeRow[4], localeRow[3]});
            }
         }

         // isDst is autoboxed to the Boolean key, and a zone whose scan found no rows gives null.
         return (String[]) byStandardTime.get(isDst);
      }
      return null;
   }
}
