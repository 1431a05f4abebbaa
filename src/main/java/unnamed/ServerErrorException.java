/*
 * Raised for server error responses. Its message, fixed at construction, joins the request method
 * name, URL, status and response text.
 */
package unnamed;

public final class ServerErrorException extends BadResponseException {
    public final String message;

    public ServerErrorException(HttpResponse httpResponse, String text) {
        super(httpResponse, text);
        // These null checks run after super has already received both arguments.
        httpResponse.getClass();
        text.getClass();
        // For example, a GET request with body text "oops" ends with ". Text: \"oops\"" after the
        // method, URL and status.
        this.message = "Server error(" + httpResponse.getRequest().getCall().getMethod().name + " " + httpResponse.getRequest().getCall().getUrl() + ": " + httpResponse.getStatus() + ". Text: \"" + text + '\"';
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
