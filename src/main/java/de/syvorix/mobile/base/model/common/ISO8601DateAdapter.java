package de.syvorix.mobile.base.model.common;

import b.d.b.j;

import com.google.gson.b.a.a.a_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.v;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

public final class ISO8601DateAdapter extends v<ISO8601Date> {
    public void write(JsonWriter writer, ISO8601Date value) throws IOException {
        j.b(writer, "writer");
        if (value != null) {
            // Always writes in the Europe/Berlin zone, whatever the device zone is.
            writer.value(a_2.a(value, false, TimeZone.getTimeZone("Europe/Berlin")));
        } else {
            writer.nullValue();
        }
    }

    public ISO8601Date read(JsonReader reader) throws IOException {
        j.b(reader, "reader");
        // The null token must be consumed so the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Parsing starts at position 0. The result goes to j.a and is rewrapped as an ISO8601Date
        // by its time.
        Date date = a_2.a(reader.nextString(), new ParsePosition(0));
        j.a(date, "date");
        return new ISO8601Date(date.getTime());
    }
}
