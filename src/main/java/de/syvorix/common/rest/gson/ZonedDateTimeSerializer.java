/*
 * Converts a ZonedDateTime to and from an ISO date-time string with an offset, using one formatter
 * in both directions.
 */
package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class ZonedDateTimeSerializer implements JsonDeserializer, JsonSerializer {

    /**
     * The offset is printed but a region zone ID is not, so a value read back has its fixed offset
     * as its zone. Reading requires the offset and rejects a trailing bracketed zone ID.
     */
    public static final DateTimeFormatter zonedDateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        ZonedDateTime date = (ZonedDateTime) obj;

        context.getClass();
        String string = zonedDateTimeFormatter.format(date);
        // Writes the formatted string as a JSON tree through the context's Gson instance.
        return context.serialize(string);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String value = json.getAsString();

        DateTimeFormatter formatter = zonedDateTimeFormatter;
        Jdk8Methods.requireNonNull(formatter, "formatter");

        // A DateTimeParseException from text that does not fit the format is not caught and
        // propagates out of this method.
        ZonedDateTime zonedDateTime = formatter.parse(value, ZonedDateTime.FROM);
        return zonedDateTime;
    }


}
