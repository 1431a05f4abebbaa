package unnamed;

/**
 * An exception for a rejected client request whose message, built once in the constructor, names
 * the HTTP method, URL, response status and the given response text.
 */
public final class InvalidClientRequestException extends BadResponseException {
	public final String message;

	public InvalidClientRequestException(HttpResponse httpResponse, String str) {
		super(httpResponse, str);
		this.message = "Client request(" + httpResponse.getRequest().getCall().getMethod().name + " " + httpResponse.getRequest().getCall().getUrl() + ") invalid: " + httpResponse.getStatus() + ". Text: \"" + str + "\"";
	}

	@Override
	public final String getMessage() {
		return this.message;
	}
}
