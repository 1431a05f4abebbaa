package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;

import unnamed.DateTimeFormatter;
import unnamed.Jdk8Methods;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;

/**
 * Parses with one formatter only. Unlike LocalDateDeserializer, a parse failure is not caught here
 * and reaches the caller.
 */
public final class LocalTimeDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String value = json.f().g();
        LocalTime temporal = LocalTime.e;
        DateTimeFormatter formatter = DateTimeFormatter.g;
        Jdk8Methods.i("formatter", formatter);
        LocalTime localTime = formatter.c(value, LocalTime.g);
        return localTime;
    }


}
