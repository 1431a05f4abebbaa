/*
 * An exception for an HTTP response that keeps the status code and response headers in public
 * fields. For example, status 404 gives the message "Response code: 404".
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResponseException extends NetworkIoException {

  public final int statusCode;
  public final Map<String, List<String>> headers;

  public HttpResponseException(int statusCode, CodedIOException wrapped, Map headers) {
    super(new StringBuilder(26).append("Response code: ").append(statusCode).toString(), wrapped, 2004);
    this.statusCode = statusCode;
    this.headers = headers;
  }
}
