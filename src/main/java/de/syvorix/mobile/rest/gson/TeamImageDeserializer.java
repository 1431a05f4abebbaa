package de.syvorix.mobile.rest.gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.Deserializer;
import unnamed.DeserializationContext;
import unnamed.Element;
import unnamed.ImageSpec;
import unnamed.NumberParser;
import unnamed.ObjectElement;
import unnamed.TeamImages;

/**
 * Turns an object with numeric keys and URL strings into square images whose width and height both
 * equal the key. Example: "64" gives a 64×64 ImageSpec.
 */
public final class TeamImageDeserializer implements Deserializer {
    @Override
    public final Object deserialize(Element json, Type type, DeserializationContext context) {
        ObjectElement dict = json.getAsObject();
        Map<Integer, ImageSpec> images = null;

        // An empty object gives TeamImages with a null map rather than an empty one, and
        // non-numeric keys are skipped.
        ObjectElement members = !dict.members.entrySet().isEmpty() ? dict : null;
        if (members != null) {
            images = new LinkedHashMap<>();
            for (Map.Entry<String, Element> entry : members.members.entrySet()) {
                Integer key = NumberParser.parseIntOrNull(entry.getKey());
                if (key != null) {
                    int k = key;
                    String image = entry.getValue().getAsString();

                    // A value read as null fails here with NullPointerException.
                    ImageSpec spec = new ImageSpec(Objects.requireNonNull(image), k, k);
                    images.put(key, spec);
                }
            }
        }

        return new TeamImages(images);
    }
}
