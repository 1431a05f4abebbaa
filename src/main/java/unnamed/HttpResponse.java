/*
 * An abstract response exposing request, call, body, trailers, status and network response.
 * toString reads the URL through getRequest().getCall() and calls getStatus, so it depends on both
 * being implemented.
 */
package unnamed;

public abstract class HttpResponse implements Provider2, CoroutineScopeProvider {

    public abstract RequestInfo getRequest();

    public abstract CallHandle getCall();

    public abstract ContentPart getBody();

    public abstract ContentPart getTrailers();

    public abstract StatusCode getStatus();

    public abstract NetworkResponse getNetworkResponse();

    @Override
    public final String toString() {
        return "HttpResponse[" + getRequest().getCall().getUrl() + ", " + getStatus() + "]";
    }
}
