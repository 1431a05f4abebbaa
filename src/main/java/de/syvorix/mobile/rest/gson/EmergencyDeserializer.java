/*
 * Turns a response object into a Result. If the object carries a non-null "emergency" object, the
 * result is a Failure holding that object's url, or a fixed default address when url is missing or
 * null. Otherwise the whole object is deserialized as the first type argument of the requested
 * type and wrapped in Data. Input that is not a JSON object throws JsonParseException.
 */
package de.syvorix.mobile.rest.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;
import unnamed.Result;

public final class EmergencyDeserializer<T> implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonParseException("EmergencyResponse is expected to be an object.");
        }

        JsonElement emergency = json.getAsJsonObject().get("emergency");
        if (emergency != null && !emergency.isJsonNull()) {
            JsonObject emergencyObject = emergency.getAsJsonObject();
            // This default is used when the emergency object has no usable url.
            String url = "https://emergency.example/";

            JsonElement urlValue = emergencyObject.get("url");
            if (urlValue != null && !urlValue.isJsonNull()) {
                String configUrl = urlValue.getAsString();
                if (configUrl != null) {
                    url = configUrl;
                }
            }

            return new Result.Failure<>(url);
        } else {
            // When the requested type is not parameterized or has no type arguments, basicType
            // stays null and is passed to context.deserialize as it is.
            ParameterizedType parameterizedType = type instanceof ParameterizedType ? (ParameterizedType)type : null;

            Type basicType = null;
            if (parameterizedType != null) {
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                if (typeArguments != null && typeArguments.length != 0) {
                    basicType = typeArguments[0];
                }
            }

            // The whole object is read as the payload type.
            return new Result.Data<>(context.deserialize(json, basicType));
        }
    }
}
