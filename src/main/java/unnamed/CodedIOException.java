/*
 * IOException carrying an int code next to an optional message and cause. Every constructor sets
 * code.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {

    public final int code;

    public CodedIOException(int code) {
        this.code = code;
    }

    public CodedIOException(Exception exception, int code) {
        super(exception);
        this.code = code;
    }

    public CodedIOException(String str, Exception exception, int code) {
        super(str, exception);
        this.code = code;
    }
}
