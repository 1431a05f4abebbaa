package de.syvorix.mobile.base.data.rest;

import b.a.h;

import com.google.gson.j;
import com.google.gson.k;
import com.google.gson.l;
import com.google.gson.p;

import e.a.a_2;

import java.lang.reflect.Type;
import java.util.List;

import org.c.a.b.b_2;
import org.c.a.b.e_2;
import org.c.a.f;

public final class LocalDateDeserializer implements k<f> {

  /**
   * Tried in order, and the first pattern that parses wins. ISO year-first comes before day-first
   * dotted dates.
   */
  private final List<b_2> formatter = h.a(new b_2[]{b_2.a("yyyy-MM-dd"), b_2.a("dd.MM.yyyy")});

  public f deserialize(l json, Type type, j context) {
    b.d.b.j.b(json, "json");
    String dateString = json.m().b();

    for (b_2 form : this.formatter) {
      try {
        f date = f.a((CharSequence) dateString, form);
        b.d.b.j.a(date, "LocalDate.parse(dateString, form)");
        return date;
      } catch (e_2 e) {
        a_2.d("Trying to parse " + dateString + "  failed. Try next formatter.");
      }
    }
    // Reached only when no pattern matched the string.
    throw new p("error parsing " + json);
  }
}
