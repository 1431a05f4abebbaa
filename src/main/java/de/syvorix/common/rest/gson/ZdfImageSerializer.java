/*
 * Converts a ZdfImage to and from a JSON object for Gson. Writing leaves out null text fields and
 * stores each layout under a key built from its width and height. Reading rebuilds an
 * Integer-keyed map from those keys. An "original" key is read into a spec of unknown size, and
 * keys containing "auto" are dropped.
 */
package de.syvorix.common.rest.gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import com.google.gson.JsonPrimitive;
import unnamed.ZdfImage;
import com.google.gson.JsonElement;
import unnamed.ImageSpec;
import com.google.gson.JsonObject;
import kotlin.Unit;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;

public final class ZdfImageSerializer implements JsonDeserializer, JsonSerializer {

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        ZdfImage image = (ZdfImage) src;

        JsonObject obj = new JsonObject();
        String str3 = image.imageTitle;
        // Null text fields are omitted instead of being written as JSON null; reading treats a
        // missing field and JSON null alike as null.
        if (str3 != null) {
            obj.addProperty("imageTitle", str3);
        }
        String str = image.source;
        if (str != null) {
            obj.addProperty("source", str);
        }
        String str2 = image.caption;
        if (str2 != null) {
            obj.addProperty("caption", str2);
        }
        obj.add("originalLayout", new JsonPrimitive(image.originalLayout));
        Map<Integer, ImageSpec> layoutMap = image.layouts;
        if (layoutMap != null) {
            // Only the map's values are read and each key is rebuilt from the spec, so a spec 1280
            // wide and 720 high is written as "1280x720".
            Collection imageSpecs = layoutMap.values();
            if (imageSpecs != null) {
                JsonObject layoutsJsonObj = new JsonObject();

                for (ImageSpec spec : (Collection<? extends ImageSpec>) imageSpecs) {
                    layoutsJsonObj.addProperty(spec.getWidth() + "x" + spec.getHeight(), spec.getUrl());
                }
                Unit unit = Unit.INSTANCE;
                obj.add("layouts", layoutsJsonObj);
            }
        }
        return obj;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject zdfImageJson = json.getAsJsonObject();

        JsonElement imageTitleJson = zdfImageJson.get("imageTitle");
        String imageTitle = imageTitleJson != null && !imageTitleJson.isJsonNull() ? imageTitleJson.getAsString() : null;
        JsonElement sourceJson = zdfImageJson.get("source");
        String source = sourceJson != null && !sourceJson.isJsonNull() ? sourceJson.getAsString() : null;
        JsonElement captionJson = zdfImageJson.get("caption");
        String caption = captionJson != null && !captionJson.isJsonNull() ? captionJson.getAsString() : null;

        JsonElement originalLayoutJson = zdfImageJson.get("originalLayout");
        // A missing field reads as false.
        boolean originalLayout = originalLayoutJson != null ? originalLayoutJson.getAsBoolean() : false;
        JsonElement layoutsJson = zdfImageJson.get("layouts");
        JsonObject layoutsJsonObj = layoutsJson != null ? layoutsJson.getAsJsonObject() : null;
        Set entries = layoutsJsonObj != null ? layoutsJsonObj.entrySet() : null;

        LinkedHashMap specs = null;
        // With no "layouts" field or an empty object, specs stays null rather than becoming an
        // empty map.
        if (entries != null && !entries.isEmpty()) {
            specs = new LinkedHashMap();
            Iterator iterator = entries.iterator();
            Map.Entry entry = null;
            // Finds the entry whose key is exactly "original".
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                Map.Entry it = (Map.Entry) next;
                if (Intrinsics.areEqual(it.getKey(), "original")) {
                    entry = it;
                    break;
                }
            }
            if (entry != null) {
                Object value = entry.getValue();
                if (value != null) {
                    String originalUrl = ((JsonElement) value).getAsString();
                    if (originalUrl != null) {
                        Integer valueOf = 1;
                        // The original image is stored under key 1, with -1 for both width and
                        // height, since its size is not part of its key.
                        specs.put(valueOf, new ImageSpec(originalUrl, -1, -1));
                    }
                }
            }

            ArrayList arraylist = new ArrayList();
            Iterator iterator2 = entries.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                Map.Entry entry2 = (Map.Entry) next;
                // Keeps every key except "original" and any key that contains "auto" anywhere,
                // matched case-sensitively.
                if (!(Intrinsics.areEqual(entry2.getKey(), "original") || StringsKt.contains((CharSequence) entry2.getKey(), "auto", false))) {
                    arraylist.add(next);
                }
            }

            Iterator iterator3 = arraylist.iterator();

            while (iterator3.hasNext()) {
                Object next = iterator3.next();
                Map.Entry entry2 = (Map.Entry) next;
                // A key such as "1280x720" splits into "1280" and "720". If the first part is not
                // a whole number, the entry is skipped.
                List parts = StringsKt.split((CharSequence) entry2.getKey(), new String[]{"x"}, false, 0);
                Integer widthInt = StringsKt.toIntOrNull((String) parts.get(0));

                if (widthInt != null) {
                    int width = widthInt;
                    String url = ((JsonElement) entry2.getValue()).getAsString();
                    url.getClass();

                    Integer heightInt = StringsKt.toIntOrNull((String) parts.get(1));
                    // A second part that is not a number, as in "640xh", gives a height of -1.
                    int height = heightInt != null ? heightInt.intValue() : -1;

                    // The map key is the width, so when two layouts share a width, only the one
                    // that comes later in the JSON object is kept.
                    specs.put(widthInt, new ImageSpec(url, width, height));
                }
            }
        }

        return new ZdfImage(imageTitle, caption, source, originalLayout, specs);
    }


}
