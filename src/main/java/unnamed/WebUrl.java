/*
 * Holds the parsed parts of a URL along with its full string form, and only that string decides
 * equality, hash code and toString. The constructor rejects ports outside 0–65535 and defaults a
 * null protocol to UrlProtocol.DEFAULT. It also sets up lazily computed path segments and query
 * parameters. Serialization goes through UrlSerializer, both through the class annotation and the
 * companion.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A protocol, domain name, port, path, query, and fragment of a URL.
 */
@SerialBinding(with = UrlSerializer.class)
public final class WebUrl implements Serializable {

    public final UrlProtocol protocol;
    public final String host;
    public final int port;
    public final String user;
    public final String password;
    /**
     * The whole URL as one string. It is the sole input to equals, hashCode and toString.
     */
    public final String urlString;

    // Dynamically calculated and cached fields

    public final UrlProtocol resolvedProtocol;
    public final Lazy pathSegments;
    public final Lazy queryParameters;

    public WebUrl(
            UrlProtocol protocol,
            String host,
            int port,
            ArrayList pathSegments,
            Query query,
            String fragment,
            String user,
            String password,
            String urlString) {

        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.urlString = urlString;

        // A port of 65536 or -1 fails here. If failIllegalArgument returns, throw null raises a
        // NullPointerException, so a bad port never produces an object.
        if (!(port >= 0 && port < 65536)) {
            ValidationUtils.failIllegalArgument(ErrorMessages.appendInt(
                    port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }

        LazyKt.lazy(new SegmentsThunk(1, pathSegments));
        this.resolvedProtocol = protocol == null ? UrlProtocol.DEFAULT : protocol;

        LazyKt.lazy(new QueryThunk(pathSegments, this));
        LazyKt.lazy(new HostThunk(this));
        LazyKt.lazy(new PortThunk(this));
        // Path segments and query parameters are computed only when their Lazy is first read.
        this.pathSegments = LazyKt.lazy(new PathSegmentsThunk(1, this));
        this.queryParameters = LazyKt.lazy(new QueryParametersThunk(3, this));
        LazyKt.lazy(new UrlThunk(1, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        WebUrl that = (WebUrl) other;
        // Two URLs with the same string are equal even if their stored parts differ, and the parts
        // are never compared.
        return this.urlString.equals(that.urlString);
    }

    @Override
    public final int hashCode() {
        return urlString.hashCode();
    }

    @Override
    public final String toString() {
        return urlString;
    }

    public static final class UrlCompanion {
        /**
         * Returns the same serializer that the class annotation names, so both routes serialize
         * the same way.
         */
        public final TypeSerializer<WebUrl> serializer() {
            return UrlSerializer.INSTANCE;
        }
    }

    /**
     * Single shared companion that gives access to the serializer.
     */
    public static final UrlCompanion Companion = new UrlCompanion();
}
