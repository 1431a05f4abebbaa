/*
 * Immutable pair of an expected type and a response object, with equality and hashing over both
 * members.
 */
package unnamed;

public final class HttpResponseContainer {
    public final lna expectedType;
    public final Object response;

    public HttpResponseContainer(lna expectedType, Object obj) {
        // getClass acts as a null check: a null type or response throws NullPointerException here.
        // This lets hashCode call both members without guards.
        expectedType.getClass();
        obj.getClass();
        this.expectedType = expectedType;
        this.response = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) obj;
        if (!uo4.b(this.expectedType, httpResponseContainer.expectedType)) {
            return false;
        }
        return uo4.b(this.response, httpResponseContainer.response);
    }

    @Override
    public final int hashCode() {
        // Example: a type hash of 2 and a response hash of 5 give 2 * 31 + 5 = 67.
        return (this.expectedType.hashCode() * 31) + this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" +
                this.response + ")";
    }
}
