/*
 * Base type parameterised by interval content that supplies per-index key and type functions.
 */
package unnamed;

public abstract class IntervalHolder<Interval extends IntervalHolder.IntervalContent> {
   public interface IntervalContent {
      Callback1<Integer, Object> getKey();

      Callback1<Integer, Object> getType();
   }
}
