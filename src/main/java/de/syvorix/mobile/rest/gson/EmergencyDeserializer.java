package de.syvorix.mobile.rest.gson;

import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.Deserializer;
import unnamed.Element;
import unnamed.InvalidElementException;
import unnamed.JsonConverter;
import unnamed.ObjectElement;
import unnamed.Result;
import unnamed.TokenReader;

/**
 * Wraps a response in a Result. An "emergency" member gives a Failure carrying a URL; otherwise
 * the whole object becomes the Success payload.
 */
public final class EmergencyDeserializer<T> implements Deserializer {
    @Override
    public final Object deserialize(Element json, Type type, DeserializationContext context) {
        // Anything other than an object, including a null element, is rejected with an exception.
        if (!(json instanceof ObjectElement)) {
            throw new InvalidElementException("EmergencyResponse is expected to be an object.");
        }

        Element emergency = json.getAsObject().get("emergency");
        if (emergency != null) {
            ObjectElement emergencyObject = emergency.getAsObject();
            // Default used when the emergency object has no url or its url reads as null.
            String url = "https://emergency.example/";

            Element urlValue = emergencyObject.get("url");
            if (urlValue != null) {
                String configUrl = urlValue.getAsString();
                if (configUrl != null) {
                    url = configUrl;
                }
            }

            return new Result.Failure<>(url);
        } else {
            // The payload type is the first type argument; with a raw type or no arguments it
            // stays null and is still passed on.
            ParameterizedType parameterizedType = type instanceof ParameterizedType ? (ParameterizedType)type : null;

            Type basicType = null;
            if (parameterizedType != null) {
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                if (typeArguments != null && typeArguments.length != 0) {
                    basicType = typeArguments[0];
                }
            }

            // This cast requires the context to come from Gson's TreeTypeAdapter; any other
            // context throws ClassCastException.
            JsonConverter converter = ((TreeTypeAdapter.a)context).this$0.c;

            // Reader over the element tree
            TokenReader reader = new TokenReader(TokenReader.PLACEHOLDER_READER);
            // The reader starts with capacity 32 and the response element as its only entry, so
            // readValue reads the whole object.
            reader.stack = new Object[32];
            reader.stackSize = 0;
            reader.pathNames = new String[32];
            reader.pathIndices = new int[32];
            reader.push(json);

            return new Result.Success<>(
                converter.readValue(
                    reader,
                    basicType
                )
            );
        }
    }
}
