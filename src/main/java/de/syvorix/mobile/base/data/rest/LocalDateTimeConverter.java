/*
 * Gson adapter for LocalDateTime. It writes the pattern "dd.MM.yyyy HH:mm" and reads either that
 * pattern or the same pattern with seconds, taking the first that parses.
 */
package de.syvorix.mobile.base.data.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import timber.log.Timber;

import java.lang.reflect.Type;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.LocalDateTime;

public class LocalDateTimeConverter implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

  private static final DateTimeFormatter GSON_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
  private static final DateTimeFormatter GSON_EXTENDED_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
  private static final DateTimeFormatter[] FORMATTER = new DateTimeFormatter[]{GSON_FORMATTER, GSON_EXTENDED_DATE_TIME_FORMATTER};

  public JsonElement serialize(LocalDateTime dateTime, Type type, JsonSerializationContext context) {
    // Always uses the first pattern, so seconds are not written and a value with seconds does not
    // survive a round trip unchanged.
    return new JsonPrimitive(FORMATTER[0].format(dateTime));
  }

  public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return getLocalDateTime(json.getAsString());
  }

  /**
   * Returns null instead of throwing when no pattern matches. For example, "14.06.2018 20:00:15"
   * fails the first pattern because of leftover text, logs "1 tries left" and then parses with the
   * second.
   */
  private static LocalDateTime getLocalDateTime(String date) {
    LocalDateTime dateTime = null;

    for (int i = 0; i < FORMATTER.length; ++i) {
      try {
        dateTime = FORMATTER[i].parse(date, LocalDateTime.FROM);
      } catch (DateTimeParseException e) {
        Timber.v((Throwable) e, "Trying to deserialize " + date + " failed. " + (FORMATTER.length - (i + 1)) + " tries left...");
      }

      // Stops at the first successful parse so a later pattern cannot be tried on an input that
      // already parsed.
      if (dateTime != null) {
        break;
      }
    }

    return dateTime;
  }
}
