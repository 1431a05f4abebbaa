package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;
import java.util.List;

import org.threeten.bp.LocalDate;

import unnamed.DateTimeFormatter;
import unnamed.DateTimeParseException;
import unnamed.Jdk8Methods;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonParseException;
import unnamed.Log2;
import unnamed.StringFormat;
import unnamed.CollectionIndex;

/**
 * Accepts a date in either of two patterns, tried in list order: "yyyy-MM-dd" first, then
 * "dd.MM.yyyy".
 */
public final class LocalDateDeserializer implements JsonDeserializer {

    /**
     * Order matters, because the first pattern that parses wins and the rest are never tried.
     */
    public final List<DateTimeFormatter> formatters = CollectionIndex.listOf(new DateTimeFormatter[]{DateTimeFormatter.b("yyyy-MM-dd"), DateTimeFormatter.b("dd.MM.yyyy")});

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        LocalDate localDate;
        String value = json.f().g();

        // Tries each accepted pattern in order until one parses.
        for (DateTimeFormatter formatter : formatters) {
            try {
                localDate = LocalDate.d;
                Jdk8Methods.i("formatter", formatter);

                localDate = formatter.c(value, LocalDate.f);
                return localDate;

            } catch (DateTimeParseException e) {
                // A parse failure is only logged, and the loop goes on with the next pattern.
                Log2.instance.log(StringFormat.concat("Trying to parse ", value, "  failed. Try next formatter."));
            }
        }

        // Reached only when every pattern failed. Exceptions other than DateTimeParseException are
        // not caught and pass out unchanged.
        throw new JsonParseException("error parsing " + json);
    }


}
