/*
 * Turns a JSON value into a map of integer keys to integer values for Gson. A bare integer becomes
 * a one-entry map under key 0. An object keeps only the entries whose key parses as an integer and
 * whose value is a primitive readable as an integer. Any other input, including arrays, JSON null
 * or a non-integer primitive, yields null.
 */
package de.syvorix.common.model.remote;

import androidx.annotation.Keep;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

@Keep
final class RefreshDurationDeserializer implements JsonDeserializer<Map<Integer, ? extends Integer>> {
   public RefreshDurationDeserializer() {
   }

   /**
    * Accepts either a single integer (stored under key 0) or an object whose integer-like keys map to integer values;
    * entries that cannot be read as integers are skipped.
    */
   @Override
   public Map<Integer, Integer> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
      json.getClass();
      // A primitive that cannot be read as an int skips this return and falls through to the final
      // null.
      if (json instanceof JsonPrimitive) {
         Integer value = this.asIntOrNull(json.getAsJsonPrimitive());
         if (value != null) {
            Map<Integer, Integer> result = Collections.singletonMap(0, value);
            result.getClass();
            return result;
         }
      } else if (json instanceof JsonObject) {
         Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
         ArrayList<Pair<Integer, Integer>> pairs = new ArrayList<>();
         for (Map.Entry<String, JsonElement> entry : entries) {
            String key = entry.getKey();
            Pair<Integer, Integer> pair;
            if (key != null) {
               // A key such as "01" parses to 1 like "1" does, so two distinct JSON keys can map
               // to the same integer key.
               Integer parsedKey = StringsKt.toIntOrNull(key);
               if (parsedKey != null) {
                  JsonElement element = entry.getValue();
                  element.getClass();
                  // Nested objects, arrays and JSON null are not primitives, so their entries are
                  // dropped.
                  JsonElement primitive = element instanceof JsonPrimitive ? element : null;
                  if (primitive != null) {
                     Integer parsedValue = this.asIntOrNull(primitive.getAsJsonPrimitive());
                     if (parsedValue != null) {
                        pair = new Pair<>(parsedKey, parsedValue);
                     } else {
                        pair = null;
                     }
                  } else {
                     pair = null;
                  }
               } else {
                  pair = null;
               }
            } else {
               pair = null;
            }

            if (pair != null) {
               pairs.add(pair);
            }
         }
         // When two pairs share a key, the later pair's value wins. An object with no usable
         // entries gives an empty map, not null.
         return MapsKt.toMap(pairs);
      }

      return null;
   }

   private final Integer asIntOrNull(JsonPrimitive primitive) {
      try {
         // getAsInt throws NumberFormatException for strings or booleans that do not parse as an
         // int, and that exception is turned into null here.
         Integer value = primitive.getAsInt();
         return value;
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
