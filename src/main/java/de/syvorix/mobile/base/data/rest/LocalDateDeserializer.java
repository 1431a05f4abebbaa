/*
 * Gson deserializer that reads a JSON string primitive into a LocalDate. It tries two patterns in
 * order and returns the first successful parse.
 */
package de.syvorix.mobile.base.data.rest;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.LocalDate;

public final class LocalDateDeserializer implements JsonDeserializer<LocalDate> {

  /**
   * Order matters: "2018-06-14" parses with the first pattern. "14.06.2018" fails the first, logs
   * a warning and parses with the second.
   */
  private final List<DateTimeFormatter> formatter = CollectionsKt.listOf(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd"), DateTimeFormatter.ofPattern("dd.MM.yyyy")});

  public LocalDate deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(json, "json");
    // A non-primitive element fails here, before any pattern is tried.
    String dateString = json.getAsJsonPrimitive().getAsString();

    for (DateTimeFormatter form : this.formatter) {
      try {
        LocalDate date = LocalDate.parse(dateString, form);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(date, "LocalDate.parse(dateString, form)");
        return date;
      } catch (DateTimeParseException e) {
        Timber.w("Trying to parse " + dateString + "  failed. Try next formatter.");
      }
    }
    // Reached only when every pattern has failed; the message includes the raw JSON element.
    throw new JsonParseException("error parsing " + json);
  }
}
