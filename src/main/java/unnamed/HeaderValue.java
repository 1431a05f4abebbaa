/*
 * Header value whose fields are typed by the constructor that ran: classId 0 holds a two-int array
 * reused by setRange, 1 holds a String and a list of HeaderParameter, and 2 holds a Float and a
 * HeaderRanges. getText and getParameter cast to the String-and-list form. toString renders that
 * form as text followed by "; name=value" pairs, quoting values that need it; every other classId
 * falls back to Object.toString.
 */
package unnamed;

import java.util.List;

public abstract class HeaderValue {
   public final int classId;
   /**
    * Typed per classId: int[2] for 0, a List of HeaderParameter for 1, HeaderRanges for 2.
    */
   public Object parameters;
   public Object text;

   public HeaderValue() {
      this.classId = 0;
      this.parameters = new int[2];
   }

   public HeaderValue(String text, List parameters) {
      this.classId = 1;
      this.text = text;
      this.parameters = parameters;
   }

   public HeaderValue(Float text, HeaderRanges parameters) {
      this.classId = 2;
      this.text = text;
      this.parameters = parameters;
   }

   /**
    * Writes start and end into the shared int array and returns that same array, so a later call
    * overwrites what earlier callers hold. Returns null for a negative bound or an empty range
    * (start == end); start greater than end is accepted. Only valid when parameters is the int[]
    * form.
    */
   public int[] setRange(int start, int end) {
      if (start >= 0 && end >= 0 && start != end) {
         int[] range = (int[]) this.parameters;
         range[0] = start;
         range[1] = end;
         return range;
      }

      return null;
   }

   public abstract int[] getRangeAt(int offset);

   public abstract int[] getRangeNear(int offset);

   public String getText() {
      String value = (String) this.text;
      if (value == null) {
         Checks.throwUninitialized("text");
         throw null;
      }

      return value;
   }

   /**
    * Linear search returning the value of the first parameter whose name StringUtil.equals, called
    * with true, accepts against name; an empty list or no match gives null.
    */
   public String getParameter(String name) {
      List list = (List) this.parameters;
      int lastIndex = ListUtils.lastIndex(list);
      if (lastIndex >= 0) {
         int index = 0;

         while (true) {
            HeaderParameter parameter = (HeaderParameter) list.get(index);
            if (StringUtil.equals(parameter.name, name, true)) {
               return parameter.value;
            }

            if (index == lastIndex) {
               return null;
            }

            ++index;
         }
      }

      return null;
   }

   @Override
   public String toString() {
      switch (this.classId) {
         case 1: {
            List list = (List) this.parameters;
            boolean empty = list.isEmpty();
            String result = (String) this.text;
            // With no parameters the text is returned as is.
            if (!empty) {
               int textLength = result.length();
               // Pre-sizes the builder: each parameter adds its name and value plus 3 characters
               // for "; " and "=". Example: text "a" with x=1 reserves 1 + 1 + 1 + 3 = 6
               // characters for "a; x=1"; quoted values may grow past this.
               int extra = 0;

               for (HeaderParameter parameter : (List<HeaderParameter>) list) {
                  int nameLength = parameter.name.length();
                  extra += parameter.value.length() + nameLength + 3;
               }

               StringBuilder builder = new StringBuilder(textLength + extra);
               builder.append(result);
               int lastIndex = list.size() - 1;
               if (lastIndex >= 0) {
                  int index = 0;

                  while (true) {
                     HeaderParameter parameter = (HeaderParameter) list.get(index);
                     builder.append("; ");
                     builder.append(parameter.name);
                     builder.append("=");
                     String value = parameter.value;
                     // Example: the value a"b is written as "a\"b", including the surrounding
                     // quotes.
                     if (HeaderUtils.needsQuoting(value)) {
                        // quote the value and escape tabs, line breaks, quotes and backslashes
                        StringBuilder quoted = new StringBuilder("\"");
                        int valueLength = value.length();
                        for (int i = 0; i < valueLength; i++) {
                           char ch = value.charAt(i);
                           switch (ch) {
                              case '\t':
                                 quoted.append("\\t");
                                 break;
                              case '\n':
                                 quoted.append("\\n");
                                 break;
                              case '\r':
                                 quoted.append("\\r");
                                 break;
                              case '"':
                                 quoted.append("\\\"");
                                 break;
                              case '\\':
                                 quoted.append("\\\\");
                                 break;
                              default:
                                 quoted.append(ch);
                                 break;
                           }
                        }
                        builder.append(quoted.append("\"").toString());
                     } else {
                        builder.append(value);
                     }

                     if (index == lastIndex) {
                        break;
                     }

                     ++index;
                  }
               }

               result = builder.toString();
            }

            return result;
         }
         default:
            return super.toString();
      }
   }
}
