/*
 * Holds a string body with its content type and encodes it to bytes once, at construction. The
 * content length and the byte accessor both reuse that same array.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends rz6.a {
    public final String text;
    public final yo1 contentType;
    public final byte[] bytes;

    /**
     * The charset comes from the content type. When none is found, wx0.b is used instead.
     */
    public TextContent(String text, yo1 contentType) {
        super();
        text.getClass();
        contentType.getClass();
        this.text = text;
        this.contentType = contentType;
        Charset charset = bp1.a(contentType);

        this.bytes = zo.d(text, charset == null ? wx0.b : charset);
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf((long) this.bytes.length);
    }

    @Override
    public final yo1 getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + go9.V(30, this.text) + '\"';
    }
}
