/*
 * Wraps a temporal value for formatting, swapping in a view in the formatter's override chronology
 * when that differs from the temporal's own. queryValue and extractValue read from the wrapped
 * value and throw when a value is missing. While nestingDepth is above zero they return null
 * instead, so a missing value does not abort the whole format.
 */
package unnamed;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public final class DateTimeContext {
   public int nestingDepth;
   public final TemporalSource temporal;
   public final Locale locale;
   public final NumberStyle resolverStyle;

   public DateTimeContext(TemporalSource temporal, DateFormatter formatter) {
      CalendarSystem overrideChronology = formatter.chronologyOverride;
      // With no override chronology, or one equal to the temporal's own, the temporal is kept
      // unwrapped.
      if (overrideChronology != null) {
         CalendarSystem temporalChronology = temporal.query(TemporalQueryKeys.chronology);
         TimeZoneInfo zone = temporal.query(TemporalQueryKeys.zone);
         int index = 0;
         boolean sameChronology;
         if (temporalChronology == null) {
            if (overrideChronology == null) {
               sameChronology = true;
            } else {
               sameChronology = false;
            }
         } else if (overrideChronology != null) {
            sameChronology = temporalChronology.equals(overrideChronology);
         } else {
            sameChronology = false;
         }
         LocalDate date = null;
         if (sameChronology) {
            overrideChronology = null;
         }
         if (overrideChronology != null) {
            CalendarSystem effectiveChronology;
            if (overrideChronology != null) {
               effectiveChronology = overrideChronology;
            } else {
               effectiveChronology = temporalChronology;
            }
            if (overrideChronology != null) {
               // A temporal with an epoch day is converted into the override chronology. Without
               // one, the view is allowed only if no date-based field is supported, unless the
               // override is ISO and the temporal has no chronology, in which case that check is
               // skipped.
               if (temporal.isSupported(TemporalFieldType.EPOCH_DAY)) {
                  date = effectiveChronology.date(temporal);
               } else if (overrideChronology != IsoCalendar.INSTANCE || temporalChronology != null) {
                  TemporalFieldType[] fields = TemporalFieldType.values();
                  int length = fields.length;
                  for (; index < length; index++) {
                     TemporalFieldType field = fields[index];
                     if (field.isDateBased() && temporal.isSupported(field)) {
                        throw new BaseException("Invalid override chronology for temporal: " + overrideChronology + " " + temporal);
                     }
                  }
               }
            }
            // The zone read from the original temporal travels with the view; date stays null when
            // no conversion happened.
            temporal = new ChronologyOverrideTemporal(date, temporal, effectiveChronology, zone);
         }
      }

      this.temporal = temporal;
      this.locale = formatter.locale;
      this.resolverStyle = formatter.numberStyle;
   }

   public final Long queryValue(FieldKey field) {
      try {
         Long value = this.temporal.getLong(field);
         return value;
      } catch (BaseException e) {
         // Inside a nested section a missing field yields null; at depth 0 the exception
         // propagates to the caller.
         if (this.nestingDepth > 0) {
            return null;
         } else {
            throw e;
         }
      }
   }

   public final <R> R extractValue(ValueQuery<R> query) {
      TemporalSource temporal = this.temporal;
      Object value = temporal.query(query);
      if (value == null && this.nestingDepth == 0) {
         StringBuilder message = new StringBuilder("Unable to extract value: ");
         message.append(temporal.getClass());
         throw new BaseException(message.toString());
      } else {
         return (R) value;
      }
   }

   @Override
   public final String toString() {
      return this.temporal.toString();
   }
}
