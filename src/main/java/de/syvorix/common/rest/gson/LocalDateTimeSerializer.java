package de.syvorix.common.rest.gson;

import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import unnamed.DateTimeFormatter;
import unnamed.Gson;
import unnamed.Jdk8Methods;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonSerializationContext;
import unnamed.JsonSerializer;
import unnamed.JsonTreeWriter;

/**
 * Writing uses localDateTimeFormatter. Reading uses a different formatter and returns the
 * LocalDateTime taken from the parsed ZonedDateTime.
 */
public final class LocalDateTimeSerializer implements JsonDeserializer, JsonSerializer {

    public static final DateTimeFormatter localDateTimeFormatter = DateTimeFormatter.l_2;

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        LocalDateTime date = (LocalDateTime) obj;
        // A null type or context throws NullPointerException here, before any formatting.
        type.getClass();
        context.getClass();

        String string = localDateTimeFormatter.a(date);
        // Writes the formatted string as a JSON tree through the context's Gson instance.
        Gson gson = ((TreeTypeAdapter.a) context).this$0.c;
        JsonTreeWriter writer = new JsonTreeWriter();
        gson.i(string, string.getClass(), writer);
        return writer.v();
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        type.getClass();
        context.getClass();

        String value = json.g();

        DateTimeFormatter formatter = DateTimeFormatter.j_2;
        Jdk8Methods.i("formatter", formatter);

        // There is no fallback pattern: a parse failure is not caught and passes out of
        // deserialize.
        ZonedDateTime result = formatter.c(value, ZonedDateTime.d);
        LocalDateTime localDate = result.a;
        return localDate;
    }
}
