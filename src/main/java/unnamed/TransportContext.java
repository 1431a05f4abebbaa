/*
 * AutoValue value type whose generated subclass supplies the backend name, priority and extras
 * bytes. toString renders the extras as Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {
    @Override
    public final String toString() {
        String backendName = getBackendName();
        Priority priority = getPriority();
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. Null extras print as an empty
        // field, giving "TransportContext(name, priority, )".
        String extras = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(backendName);
        sb.append(", ");
        sb.append(priority);
        sb.append(", ");
        return StringBuilderUtil.appendAndBuild(sb, extras, ")");
    }

    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();
}
