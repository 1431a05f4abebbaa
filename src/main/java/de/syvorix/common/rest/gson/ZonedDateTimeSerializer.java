package de.syvorix.common.rest.gson;

import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;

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
 * Reads and writes with the same formatter, zonedDateTimeFormatter.
 */
public final class ZonedDateTimeSerializer implements JsonDeserializer, JsonSerializer {

    public static final DateTimeFormatter zonedDateTimeFormatter = DateTimeFormatter.k;

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        ZonedDateTime date = (ZonedDateTime) obj;

        // A null context throws NullPointerException here, before formatting. type is not checked.
        context.getClass();
        String string = zonedDateTimeFormatter.a(date);
        // Writes the formatted string as a JSON tree through the context's Gson instance.
        Gson gson = ((TreeTypeAdapter.a) context).this$0.c;
        JsonTreeWriter writer = new JsonTreeWriter();
        gson.i(string, string.getClass(), writer);
        return writer.v();
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String value = json.g();

        DateTimeFormatter formatter = zonedDateTimeFormatter;
        Jdk8Methods.i("formatter", formatter);

        // A parse failure is not caught and passes out of deserialize.
        ZonedDateTime zonedDateTime = formatter.c(value, ZonedDateTime.d);
        return zonedDateTime;
    }


}
