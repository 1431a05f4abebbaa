/*
 * An exception type for content errors that passes its message and optional cause to
 * BaseException.
 */
package unnamed;

public final class ContentException extends BaseException {

    public ContentException(String msg) {
        super(msg);
    }

    public ContentException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
