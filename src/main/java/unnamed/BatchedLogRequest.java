/*
 * Wraps a list of LayoutSpec entries as a LogRequestBase and returns it from getLogRequests.
 * Equality, hash and text form depend only on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBase {

  public final ArrayList<LayoutSpec> logRequests;

  public BatchedLogRequest(ArrayList<LayoutSpec> logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public final List<LayoutSpec> getLogRequests() {
    return logRequests;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequestBase) {
      LogRequestBase that = (LogRequestBase) o;
      // Any LogRequestBase whose getLogRequests list is equal counts as equal, not only another
      // BatchedLogRequest.
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // The seed 1 times 1000003, XOR-ed with the list hash, gives 1000003 ^ logRequests.hashCode();
    // an empty ArrayList hashes to 1, so the result is 1000002.
    h$ *= 1000003;
    h$ ^= logRequests.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "BatchedLogRequest{"
             + "logRequests=" + logRequests
             + "}";
  }
}
