/*
 * Builds an HTTP call that is already complete from a saved request, a saved response and the body
 * bytes, then marks it ready.
 */
package unnamed;

public final class ByteArrayRequestBody extends HttpCall {
    public final boolean ready;

    public ByteArrayRequestBody(WebClient client, HttpRequest httpRequest, HttpResponse httpResponse, byte[] body) {
        super(client);
        this.request = new SavedRequest(this, httpRequest);
        this.response = new SavedResponse(this, body, httpResponse);
        // ready is set to true only if this length check against the response's declared content
        // length returns without throwing.
        ContentLengthChecks.verifyContentLength(ResponseHeaders.contentLength(httpResponse), body.length, httpRequest.getMethod());
        this.ready = true;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }
}
