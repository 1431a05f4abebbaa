package de.syvorix.mobile.base.data.rest;

import com.google.gson.j;
import com.google.gson.k;
import com.google.gson.l;

import java.lang.reflect.Type;

import org.c.a.h;

public final class LocalTimeDeserializer implements k<h> {

  /**
   * A single format with no fallback, unlike LocalDateDeserializer.
   */
  public h deserialize(l json, Type type, j context) {
    b.d.b.j.b(json, "json");

    h time = h.a((CharSequence) json.m().b());
    b.d.b.j.a(time, "LocalTime.parse(json.asJsonPrimitive.asString)");
    return time;
  }
}
