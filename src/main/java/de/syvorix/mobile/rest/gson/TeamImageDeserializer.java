/*
 * Reads a JSON object of integer-string keys mapped to image URL strings into TeamImages. It
 * builds one ImageSpec per integer key, with width and height both set to that key's number. An
 * empty object yields TeamImages with a null map rather than an empty one.
 */
package de.syvorix.mobile.rest.gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import unnamed.ImageSpec;
import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import unnamed.TeamImages;

public final class TeamImageDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject dict = json.getAsJsonObject();
        Map<Integer, ImageSpec> images = null;

        JsonObject members = !dict.entrySet().isEmpty() ? dict : null;
        if (members != null) {
            images = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
                // Non-integer keys are skipped. For example, "200" gives ImageSpec(url, 200, 200),
                // while "small" is ignored.
                Integer key = StringsKt.toIntOrNull(entry.getKey());
                if (key != null) {
                    int k = key;
                    String image = entry.getValue().getAsString();

                    ImageSpec spec = new ImageSpec(Objects.requireNonNull(image), k, k);
                    images.put(key, spec);
                }
            }
        }

        return new TeamImages(images);
    }
}
