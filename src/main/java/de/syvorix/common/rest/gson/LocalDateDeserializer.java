/*
 * Converts a JSON string into a LocalDate for Gson by trying a fixed list of date patterns in
 * order and returning the first one that parses. Each failed pattern is logged as a warning, and a
 * JsonParseException is thrown once every pattern has failed.
 */
package de.syvorix.common.rest.gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.jdk8.Jdk8Methods;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import timber.log.Timber;

public final class LocalDateDeserializer implements JsonDeserializer {

    /**
     * The order decides which pattern wins: year-month-day with dashes is tried first, then
     * day.month.year with dots.
     */
    public final List<DateTimeFormatter> formatters = CollectionsKt.listOf(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd"), DateTimeFormatter.ofPattern("dd.MM.yyyy")});

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        LocalDate localDate;
        // Throws if the element is not a JSON primitive, so objects and arrays never reach the
        // patterns.
        String value = json.getAsJsonPrimitive().getAsString();

        // Tries each accepted pattern in order until one parses.
        for (DateTimeFormatter formatter : formatters) {
            try {
                localDate = LocalDate.MIN;
                Jdk8Methods.requireNonNull(formatter, "formatter");

                localDate = formatter.parse(value, LocalDate.FROM);
                return localDate;

            } catch (DateTimeParseException e) {
                // For a dotted day.month.year value, the first pattern fails here and the loop
                // moves on to the second, which parses it.
                Timber.w("Trying to parse " + value + "  failed. Try next formatter.");
            }
        }

        throw new JsonParseException("error parsing " + json);
    }


}
