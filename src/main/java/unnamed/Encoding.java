/*
 * Value type that wraps a non-null encoding name. The constructor reports a null name and then
 * throws a NullPointerException. equals, hashCode and toString all derive from the name alone.
 */
package unnamed;

public final class Encoding {

    public final String name;

    public Encoding(String str) {
        if (str == null) {
            ErrorReporter.report("name is null");
            throw null;
        }

        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Encoding))
            return false;
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
