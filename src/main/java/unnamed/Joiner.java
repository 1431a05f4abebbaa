/*
 * Joins the items of an iterator or list into a StringBuilder, with the separator between
 * consecutive items but not before the first or after the last. CharSequence items and separators
 * are appended as they are; anything else goes through toString or String.valueOf. The separator
 * is either a String or an App, and an App is rendered with String.valueOf each time it is
 * written.
 */
package unnamed;

import de.syvorix.mobile.App;

import j$.util.Objects;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class Joiner {
    public final Object separator;

    public Joiner(App app) {
        this.separator = app;
    }

    public void appendJoined(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null element, first or later, stops the join with a NullPointerException.
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator instanceof CharSequence ? (CharSequence) this.separator : String.valueOf(this.separator));
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder itself never throws IOException, but calling through Appendable makes
            // the compiler require this handler.
            ErrorReporter.report(e);
        }
    }

    public Joiner(String str) {
        // getClass() forces a NullPointerException at construction when the separator is null.
        str.getClass();
        this.separator = str;
    }

    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }
}
