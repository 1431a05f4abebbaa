/*
 * Formats an integer interval by appending its start and end after an opening bracket, closing
 * with a parenthesis.
 */
package unnamed;

public final class RangeFormatter implements UnaryFunction {
   @Override
   public final Object invoke(Object value) {
      IntInterval range = (IntInterval) value;
      return StringBuilders.appendClosing(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
   }
}
