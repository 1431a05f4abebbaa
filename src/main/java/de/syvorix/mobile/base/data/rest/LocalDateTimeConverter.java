package de.syvorix.mobile.base.data.rest;

import com.google.gson.j;
import com.google.gson.k;
import com.google.gson.l;
import com.google.gson.p;
import com.google.gson.q;
import com.google.gson.r;
import com.google.gson.s;

import e.a.a_2;

import java.lang.reflect.Type;

import org.c.a.b.b_2;
import org.c.a.b.e_2;
import org.c.a.g;

public class LocalDateTimeConverter implements k<g>, s<g> {

  /**
   * Used for serializing, so seconds are always dropped on output.
   */
  private static final b_2 GSON_FORMATTER = b_2.a("dd.MM.yyyy HH:mm");
  private static final b_2 GSON_EXTENDED_DATE_TIME_FORMATTER = b_2.a("dd.MM.yyyy HH:mm:ss");
  private static final b_2[] FORMATTER = new b_2[]{GSON_FORMATTER, GSON_EXTENDED_DATE_TIME_FORMATTER};

  /**
   * Always writes minute precision. A value with seconds does not survive a round trip unchanged.
   */
  public l serialize(g dateTime, Type type, r context) {
    return new q(FORMATTER[0].a(dateTime));
  }

  public g deserialize(l json, Type typeOfT, j context) throws p {
    return getLocalDateTime(json.b());
  }

  /**
   * Tries the minute pattern, then the seconds pattern. Returns null when neither matches, unlike
   * LocalDateDeserializer, which throws.
   */
  private static g getLocalDateTime(String date) {
    g dateTime = null;

    for (int i = 0; i < FORMATTER.length; ++i) {
      try {
        dateTime = FORMATTER[i].a(date, g.c);
      } catch (e_2 e) {
        // Counts remaining patterns. For example, a first failure reports 1 try left and the last
        // reports 0.
        a_2.a((Throwable) e, "Trying to deserialize " + date + " failed. " + (FORMATTER.length - (i + 1)) + " tries left...");
      }

      if (dateTime != null) {
        break;
      }
    }

    return dateTime;
  }
}
