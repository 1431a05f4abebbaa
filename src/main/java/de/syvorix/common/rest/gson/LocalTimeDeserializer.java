/*
 * Converts a JSON string into a LocalTime for Gson with the ISO local time format: hour and
 * minute, with optional seconds and fraction, and no offset. Text that does not match makes parse
 * throw DateTimeParseException, which is not caught here.
 */
package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class LocalTimeDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String value = json.getAsJsonPrimitive().getAsString();
        LocalTime temporal = LocalTime.MIN;
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_TIME;
        Jdk8Methods.requireNonNull(formatter, "formatter");
        LocalTime localTime = formatter.parse(value, LocalTime.FROM);
        return localTime;
    }


}
