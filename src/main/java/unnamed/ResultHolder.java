/*
 * Wraps a single ResultData in a final field set at construction.
 */
package unnamed;

public final class ResultHolder {
   public final ResultData data;

   public ResultHolder(ResultData data) {
      this.data = data;
   }
}
