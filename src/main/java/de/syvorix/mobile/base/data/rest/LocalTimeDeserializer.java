/*
 * Gson deserializer that parses a JSON string primitive into a LocalTime with LocalTime's default
 * ISO parsing, such as "20:45" or "20:45:30".
 */
package de.syvorix.mobile.base.data.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;

public final class LocalTimeDeserializer implements JsonDeserializer<LocalTime> {

  public LocalTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(json, "json");

    // A badly formed string throws DateTimeParseException directly, not a JsonParseException.
    LocalTime time = LocalTime.parse(json.getAsJsonPrimitive().getAsString());
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(time, "LocalTime.parse(json.asJsonPrimitive.asString)");
    return time;
  }
}
