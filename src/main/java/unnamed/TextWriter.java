/*
 * Interface with one writer for a String and one for a CharSequence, each taking a callback.
 */
package unnamed;

public interface TextWriter {
    Object write(String str, long j, WriteCallback callback);

    Object writeText(CharSequence charSequence, long j, TextWriteCallback callback);
}
