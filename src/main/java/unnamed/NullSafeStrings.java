/*
 * Static string helpers that treat null as a normal input instead of throwing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullSafeStrings {

  public static boolean equalsIgnoreCaseNullable(String a, String b) {
    // Two nulls are equal, one null against a non-null string is unequal, and otherwise case is
    // ignored.
    return a == null ? b == null : a.equalsIgnoreCase(b);
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.length() == 0;
  }

  public static boolean isNotEmpty(String string) {
    return !isNullOrEmpty(string);
  }

  /**
   * A null list returns null and an empty list returns "". A single element returns its text
   * without a builder. Null elements add nothing between their commas, so ["a", null, "b"] gives
   * "a,,b".
   */
  public static String joinWithComma(List stringList) {
    if (stringList != null) {
      Iterator iterator = stringList.iterator();
      if (iterator != null) {
        if (!iterator.hasNext()) {
          return "";
        } else {
          Object element = iterator.next();
          if (!iterator.hasNext()) {
            String single = element == null ? "" : element.toString();
            return single;
          } else {
            StringBuilder builder = new StringBuilder(256);
            if (element != null) {
              String text = element.toString();
              if (text != null) {
                builder.append(text);
              }
            }

            while (iterator.hasNext()) {
              builder.append(',');
              element = iterator.next();
              if (element != null) {
                String text = element.toString();
                if (text != null) {
                  builder.append(text);
                }
              }
            }

            return builder.toString();
          }
        }
      }
    }

    return null;
  }
}
