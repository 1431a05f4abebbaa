/*
 * Mutable builder for a URL: callers set scheme, host, port, credentials, path and query values,
 * then build() produces a WebUrl and buildString() the text. Both first run applyDefaults, which
 * fills an empty host, and an unset scheme or port, from a localhost URL parsed once at class
 * load. toString renders without applying defaults.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UrlBuilder {

    public URLProtocol scheme;
    public int port;
    public String host;
    public boolean isSecure;
    public String username, password;
    public QueryBuilder queryBuilder;
    public HeadersBuilder headers;
    public String encodedPath;
    public List<String> pathSegments;
    public static final WebUrl LOCALHOST;

    static {
        // The parsed host must be non-empty, since build() runs applyDefaults, which reads
        // LOCALHOST only for an empty host, and LOCALHOST is still null here.
        UrlBuilder localhostBuilder = new UrlBuilder(0);
        UrlParser.takeFrom(localhostBuilder, "http://localhost");
        LOCALHOST = localhostBuilder.build();
    }

    public UrlBuilder(int i) {
        host = "";
        isSecure = false;
        port = 0;
        scheme = null;
        username = null;
        password = null;
        Set<Byte> allowedBytes = UrlEncoder.allowedBytes;
        Charset charset = TextCharsets.defaultCharset;
        // the initial encoded path is built from an empty input
        StringBuilder builder = new StringBuilder();
        charset.newEncoder();
        UrlEncoder.forEachByte(new ByteSource(), new BuilderAppender(1, builder));
        encodedPath = builder.toString();
        // The list begins empty; its capacity is the size of EmptySegments, or 10 if that is not a
        // collection.
        ArrayList<String> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(EmptySegments.INSTANCE, 10));
        pathSegments = segments;
        HeadersBuilder headers = this.headers = new HeadersBuilder();
        // The query builder receives the same HeadersBuilder instance stored in headers, so both
        // fields refer to one set of values.
        queryBuilder = new QueryBuilder(headers);
    }

    public final void applyDefaults() {
        // Defaults apply only to an empty host with a non-file scheme, a null scheme counting as
        // HTTP. Example: scheme https, empty host and port 0 get the localhost host and port but
        // keep https.
        if (host.length() <= 0 && !getScheme().name.equals("file")) {
            final WebUrl localhost = LOCALHOST;
            host = localhost.host;
            if (scheme == null) {
                scheme = localhost.protocol;
            }
            if (port == 0) {
                setPort(localhost.port);
            }
        }
    }

    public final WebUrl build() {
        applyDefaults();
        URLProtocol scheme = this.scheme;
        String host = this.host;
        int port = this.port;
        List<String> pathSegments = this.pathSegments;
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pathSegments, 10));
        Iterator iterator = pathSegments.iterator();
        while (iterator.hasNext()) {
            arrayList.add(UrlEncoder.encodeComponent((String) iterator.next()));
        }
        // Path segments are encoded one by one, credentials only when non-null, and the last
        // argument is the full text from buildString, which runs applyDefaults again.
        return new WebUrl(scheme, host, port, arrayList, HeadersUtils.build(queryBuilder.values), UrlEncoder.encodePath$default(0, 0, 15, this.encodedPath), this.username != null ? UrlEncoder.encodeComponent(this.username) : null, this.password != null ? UrlEncoder.encodeComponent(this.password) : null, buildString());
    }

    public final String buildString() {
        applyDefaults();
        final StringBuilder stringBuilder = new StringBuilder(256);
        UrlStringBuilder.appendTo$default(this, stringBuilder);
        return stringBuilder.toString();
    }

    public final URLProtocol getScheme() {
        final URLProtocol protocol = this.scheme;
        return protocol == null ? URLProtocol.HTTP : protocol;
    }

    public final void setPort(int port) {
        // Accepts 0 through 65535, 0 meaning unset; 70000 or -1 fails with the message below.
        if (port >= 0 && port < 65536) {
            this.port = port;
            return;
        }
        ArgumentChecks.failIllegalArgument(TextFormat.appendInt(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
    }

    /**
     * Unlike buildString, this skips applyDefaults, so printing a builder never changes its
     * fields.
     */
    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder(256);
        UrlStringBuilder.appendTo$default(this, stringBuilder);
        return stringBuilder.toString();
    }

}
