package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * Writing uses localDateTimeFormatter. Reading uses a formatter that accepts an optional
 * offset and zone and returns the parsed local date-time.
 */
public final class LocalDateTimeSerializer implements JsonDeserializer, JsonSerializer {

    public static final DateTimeFormatter localDateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        LocalDateTime date = (LocalDateTime) obj;
        // A null type or context throws NullPointerException here, before any formatting.
        type.getClass();
        context.getClass();

        String string = localDateTimeFormatter.format(date);
        // Writes the formatted string as a JSON tree through the context's Gson instance.
        return context.serialize(string);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        type.getClass();
        context.getClass();

        String value = json.getAsString();

        DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
        Jdk8Methods.requireNonNull(formatter, "formatter");

        // There is no fallback pattern: a parse failure is not caught and passes out of
        // deserialize.
        LocalDateTime localDate = formatter.parse(value, LocalDateTime.FROM);
        return localDate;
    }
}
