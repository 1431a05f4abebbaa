/*
 * Converts ZdfImage values to and from JSON for storage. serialize always writes the plain key
 * names, while deserialize recognises four stored layouts. An object whose layouts value is a JSON
 * object is read with plain keys. Otherwise each short-key group is tried in turn, and a group is
 * accepted only when hasImageShape confirms that every key belongs to it and that each value has
 * the expected type. parseImageData reads every field through resolveKey, so one reader serves all
 * four layouts.
 */
package de.syvorix.mobile.db.converter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import unnamed.ImageSpec;
import unnamed.ZdfImage;

/**
 * Custom serializer for handling database format migration.
 *
 * The default Gson behavior is to ignore extraneous properties and to set
 * missing properties to null, so images stored with other keys would not be
 * read correctly.
 *
 * This custom deserializer handles the image data formats known to be
 * serialized to the database and falls back to returning a null value.
 */
public final class ZdfDbImageSerializer implements JsonDeserializer, JsonSerializer {
    /** Short image keys of an older stored format. */
    public static final Map<String,String> imageKeysGroup1 = MapsKt.mapOf(
        new Pair<>("imageTitle", "p"),
        new Pair<>("caption", "q"),
        new Pair<>("source", "r"),
        new Pair<>("originalLayout", "s"),
        new Pair<>("layouts", "t")
    );
    /**
     * Short keys for the url, width and height fields inside each layouts entry; deserialize pairs
     * them with imageKeysGroup1.
     */
    public static final Map<String,String> variantKeysGroup1 = MapsKt.mapOf(
        new Pair<>("url", "p"),
        new Pair<>("width", "q"),
        new Pair<>("height", "r")
    );
    /** Short image keys of an older stored format. */
    public static final Map<String,String> imageKeysGroup2 = MapsKt.mapOf(
        new Pair<>("imageTitle", "h"),
        new Pair<>("caption", "i"),
        new Pair<>("source", "j"),
        new Pair<>("originalLayout", "k"),
        new Pair<>("layouts", "l")
    );
    /**
     * Short variant keys that deserialize pairs with imageKeysGroup2.
     */
    public static final Map<String,String> variantKeysGroup2 = MapsKt.mapOf(
        new Pair<>("url", "h"),
        new Pair<>("width", "i"),
        new Pair<>("height", "j")
    );
    /** Short image keys of an older stored format. */
    public static final Map<String,String> imageKeysGroup3 = MapsKt.mapOf(
        new Pair<>("imageTitle", "a"),
        new Pair<>("caption", "b"),
        new Pair<>("source", "c"),
        new Pair<>("originalLayout", "d"),
        new Pair<>("layouts", "e")
    );
    /**
     * Short variant keys that deserialize pairs with imageKeysGroup3.
     */
    public static final Map<String,String> variantKeysGroup3 = MapsKt.mapOf(
        new Pair<>("url", "a"),
        new Pair<>("width", "b"),
        new Pair<>("height", "c")
    );

    /**
     * True for an absent value, a JsonNull, or a string primitive; numbers and booleans
     * give false.
     */
    public static boolean isNullOrStringPrimitive(JsonElement dict) {
        return dict == null ||
                dict instanceof JsonNull ||
                (dict instanceof JsonPrimitive && ((JsonPrimitive)dict).isString());
    }

    /**
     * Returns the short key mapped to key, or key itself when extra is null or has no entry for
     * it. For example, resolveKey("caption", imageKeysGroup3) gives "b", and resolveKey("caption",
     * null) gives "caption".
     */
    public static String resolveKey(String key, Map extra) {
        if (extra != null) {
            String mapped = (String)extra.get(key);
            if (mapped != null)
                return mapped;
        }

        return key;
    }

    /**
     * extra must not be null. The method first rejects the object if any of its keys is not among
     * the group's short keys, and then checks types. The text fields may be missing, null or
     * strings; originalLayout must be a boolean primitive; layouts may be missing, null or an
     * object. For example, {"a":"T","d":true} passes for group 3, but {"a":"T"} fails because
     * originalLayout is absent.
     */
    public static boolean hasImageShape(JsonObject dict, Map extra) {
        Collection knownKeys = extra.values();
        for (String key : dict.keySet()) {
            if (!knownKeys.contains(key))
                return false;
        }
        return isNullOrStringPrimitive(dict.get(resolveKey("imageTitle", extra))) &&
               isNullOrStringPrimitive(dict.get(resolveKey("caption", extra))) &&
               isNullOrStringPrimitive(dict.get(resolveKey("source", extra))) &&
               dict.get(resolveKey("originalLayout", extra)) instanceof JsonPrimitive &&
               ((JsonPrimitive)dict.get(resolveKey("originalLayout", extra))).isBoolean() &&
               (dict.get(resolveKey("layouts", extra)) == null ||
                dict.get(resolveKey("layouts", extra)) instanceof JsonNull ||
                dict.get(resolveKey("layouts", extra)) instanceof JsonObject);
    }

    /**
     * With extra null, every field is read under its plain name. Missing or null text fields
     * become null, and a missing originalLayout becomes false.
     */
    public static ZdfImage parseImageData(JsonObject dict, Map extra, Map variantKeys) {

        String imageTitle;
        JsonElement element = dict.get(resolveKey("imageTitle", extra));
        if (element != null && !element.isJsonNull()) {
            imageTitle = element.getAsString();
        } else {
            imageTitle = null;
        }

        String source;
        JsonElement element1 = dict.get(resolveKey("source", extra));
        if (element1 != null && !element1.isJsonNull()) {
            source = element1.getAsString();
        } else {
            source = null;
        }

        String caption;
        JsonElement element2 = dict.get(resolveKey("caption", extra));
        if (element2 != null && !element2.isJsonNull()) {
            caption = element2.getAsString();
        } else {
            caption = null;
        }

        boolean originalLayout;
        JsonElement element3 = dict.get(resolveKey("originalLayout", extra));
        if (element3 != null) {
            originalLayout = element3.getAsBoolean();
        } else {
            originalLayout = false;
        }

        // variants stays null when layouts is missing or not an object. When layouts is an object
        // with no usable entries, the result is an empty map instead.
        Map variants = null;
        JsonElement element4 = dict.get(resolveKey("layouts", extra));
        if (element4 != null) {
            JsonObject element5 = element4 instanceof JsonObject ? (JsonObject)element4 : null;
            if (element5 != null) {
                Set<Map.Entry<String,JsonElement>> entries = element5.entrySet();

                Collection<Pair<Integer, ImageSpec>> variantsAl = new ArrayList();
                for (Map.Entry<String,JsonElement> e : entries) {
                    String key = e.getKey();
                    JsonElement value = e.getValue();

                    // Keys that are not decimal integers are skipped. For example, "640" becomes
                    // 640, while "big" yields null and that entry is dropped.
                    Integer mapKey = StringsKt.toIntOrNull(key);
                    Pair<Integer, ImageSpec> variantEntry = null;

                    if (mapKey != null) {
                        JsonObject variantObj = value instanceof JsonObject ? (JsonObject)value : null;
                        if (variantObj != null) {

                            String url;
                            JsonElement urlEl = variantObj.get(resolveKey("url", variantKeys));
                            // An entry is kept only when url, width and height are all present; a
                            // missing one drops just that entry, not the whole image.
                            if (urlEl != null) {
                                url = urlEl.getAsString();
                            } else {
                                url = null;
                            }

                            if (url != null) {
                                JsonElement widthEl = variantObj.get(resolveKey("width", variantKeys));
                                if (widthEl != null) {
                                    int width = widthEl.getAsInt();

                                    JsonElement heightEl = variantObj.get(resolveKey("height", variantKeys));
                                    if (heightEl != null) {
                                        int height = heightEl.getAsInt();

                                        variantEntry = new Pair(mapKey, new ImageSpec(url, width, height));
                                    }
                                }
                            }
                        }
                    }

                    if (variantEntry != null)
                        variantsAl.add(variantEntry);
                }

                // toMap keeps the last pair for a repeated key. Keys such as "1" and "01" both
                // parse to 1, so the later entry wins.
                variants = MapsKt.toMap(variantsAl);
            }
        }

        return new ZdfImage(imageTitle, caption, source, originalLayout, variants);
    }

    @Override
    public final JsonElement serialize(Object object, Type typeOf, JsonSerializationContext context) {
        // Only plain key names are written, so data stored through this method is read back by the
        // plain-key branch of deserialize.
        ZdfImage src = (ZdfImage)object;

        JsonObject dstObj = new JsonObject();

        String imageTitle = src.imageTitle;
        // Null text fields are left out rather than written as JSON null; parseImageData reads an
        // absent key as null, so the value comes back unchanged.
        if (imageTitle != null)
            dstObj.addProperty("imageTitle", imageTitle);

        String source = src.source;
        if (source != null)
            dstObj.addProperty("source", source);

        String caption = src.caption;
        if (caption != null)
            dstObj.addProperty("caption", caption);

        Boolean originalLayout = src.originalLayout;
        dstObj.add("originalLayout", new JsonPrimitive(originalLayout));

        JsonObject variantsObj = new JsonObject();
        Map<Integer, ImageSpec> layouts = src.layouts;
        if (layouts != null) {
            for (Map.Entry<Integer, ImageSpec> entry : layouts.entrySet()) {
                int key = entry.getKey();
                ImageSpec value = entry.getValue();

                JsonObject variantObj = new JsonObject();
                variantObj.addProperty("url", value.getUrl());

                Integer width = value.getWidth();
                variantObj.add("width", new JsonPrimitive(width));

                Integer height = value.getHeight();
                variantObj.add("height", new JsonPrimitive(height));

                // Integer keys are written as decimal strings, for example 640 becomes "640",
                // which parseImageData turns back into a number with toIntOrNull.
                variantsObj.add(String.valueOf(key), variantObj);
            }
        }

        // layouts is always written as an object, and it is empty when src.layouts is null.
        // deserialize therefore takes the plain-key branch, and a null layouts map reads back as
        // an empty map.
        dstObj.add("layouts", variantsObj);

        return dstObj;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) {
        // A JsonNull, an empty object, or an object matching no known format all yield
        // null.
        if (!(json instanceof JsonNull)) {
            // A non-null element that is not an object, such as a string, makes getAsJsonObject
            // throw IllegalStateException instead of returning null.
            JsonObject dict = json.getAsJsonObject();
            if (!dict.keySet().isEmpty()) {

                // An object whose layouts value is a JSON object is taken as the plain format
                // before any short-key check runs. Short-key objects use no "layouts" key, so they
                // fall through to the group checks.
                JsonElement es = dict.get("layouts");

                // Format with plain keys
                if (es != null && es instanceof JsonObject)
                    return parseImageData(dict, null, null);

                // Formats with short keys
                if (hasImageShape(dict, imageKeysGroup1))
                    return parseImageData(dict, imageKeysGroup1, variantKeysGroup1);

                // The three groups use disjoint short keys, and hasImageShape requires every key
                // to belong to the group, so at most one group can accept a given object.
                if (hasImageShape(dict, imageKeysGroup2))
                    return parseImageData(dict, imageKeysGroup2, variantKeysGroup2);

                if (hasImageShape(dict, imageKeysGroup3))
                    return parseImageData(dict, imageKeysGroup3, variantKeysGroup3);
            }
        }

        return null;
    }
}
