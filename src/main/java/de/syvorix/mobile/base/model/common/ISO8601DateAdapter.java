/*
 * Reads and writes ISO8601Date values as ISO 8601 strings through Gson's ISO8601Utils, mapping
 * JSON null to and from a null date.
 */
package de.syvorix.mobile.base.model.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

public final class ISO8601DateAdapter extends TypeAdapter<ISO8601Date> {
    public void write(JsonWriter writer, ISO8601Date value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (value != null) {
            // Written without milliseconds, in Berlin time with its offset rather than UTC.
            // Reading accepts any offset, so the instant survives a round trip but sub-second
            // precision doesn't.
            writer.value(ISO8601Utils.format(value, false, TimeZone.getTimeZone("Europe/Berlin")));
        } else {
            writer.nullValue();
        }
    }

    public ISO8601Date read(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it for the next value.
            reader.nextNull();
            return null;
        }
        // Parsing starts at position 0. The result goes to Intrinsics.a and is rewrapped as an ISO8601Date
        // by its time.
        Date date;
        try {
            date = ISO8601Utils.parse(reader.nextString(), new ParsePosition(0));
        } catch (java.text.ParseException e) {
            // Malformed text surfaces as Gson's JsonSyntaxException instead of ParseException.
            throw new com.google.gson.JsonSyntaxException(e);
        }
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        return new ISO8601Date(date.getTime());
    }
}
