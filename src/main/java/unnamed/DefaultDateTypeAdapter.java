/*
 * Adapter that reads and writes Date, java.sql.Date or Timestamp values as strings. The
 * constructor builds an ordered list of formats. Reading tries each format in turn, falls back to
 * md4.b, and then converts the result to the requested subtype. Writing always uses the first
 * format. The formats list doubles as the lock around every DateFormat use, because
 * java.text.DateFormat instances are not thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends gna
{
    public final Class<? extends Date> dateType;
    public final ArrayList formats;

    public DefaultDateTypeAdapter(int dateStyle, int timeStyle, Class dateType) {
        this.formats = new ArrayList();
        // Accepts only these three types; any other class, for example Long, makes the constructor
        // throw IllegalArgumentException.
        if (dateType == Date.class || dateType == java.sql.Date.class || dateType == Timestamp.class) {
            this.dateType = dateType;
            // The US-locale format is always first, so it is the one used for writing and
            // toString.
            Locale localeObj = Locale.US;
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, localeObj));
            // Adds a default-locale format only when the default locale differs from US; with a
            // German default there are two entries, or three when js4.a is at least 9.
            if (!Locale.getDefault().equals(localeObj)) {
                this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
            }
            if (js4.a >= 9) {
                this.formats.add(uh2.b(dateStyle, timeStyle));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
    }

	@Override
	public final Object a(pv4 in) throws IOException {
        // A JSON null is consumed with v() and read as null.
        if (in.A() == zv4.NULL) {
            in.v();
            return null;
        }
        String x = in.x();
        Date date;
        parsing: {
            synchronized (this.formats) {
                int size = this.formats.size();
                // The first format that parses the string wins; a ParseException just moves on to
                // the next format.
                for (int i = 0; i < size; i++) {
                    try {
                        date = ((DateFormat) this.formats.get(i)).parse(x);
                        break parsing;
                    } catch (ParseException unused) {
                    }
                }
                // Last resort: md4.b from position 0. If that also fails, the error is wrapped in
                // xv4 together with the offending string.
                try {
                    date = md4.b(x, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new xv4(x, e);
                }
            }
        }
        // Converts through epoch milliseconds to the requested subtype; a plain Date is returned
        // as parsed.
        Class<? extends Date> cls = this.dateType;
        if (cls == Date.class) {
            return date;
        }
        if (cls == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        if (cls == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        }
        // The constructor admits only the three types checked above, so this line is not reached.
        ValidationUtils.fail();
        return null;
	}

	@Override
	public final void b(rw4 out, Object value) throws IOException {
        Date date = (Date) value;
        // A null date is written through out.k().
        if (date == null) {
            out.k();
            return;
        }
        synchronized (this.formats) {
            // Always formats with the US-locale entry, whatever the device locale.
            out.s(((DateFormat) this.formats.get(0)).format(date));
        }
	}

    @Override
    public final String toString() {
        // Shows the first format's pattern when it is a SimpleDateFormat, otherwise its class
        // name.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
