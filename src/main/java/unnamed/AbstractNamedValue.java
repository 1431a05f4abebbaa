/*
 * Base for values known only by a name: the constructor stores the name and toString returns it.
 * The e and k methods return null, m adds nothing to the builder, and describeContents reports 0.
 */
package unnamed;

public abstract class AbstractNamedValue implements n06.b {
    public final String name;

    public AbstractNamedValue(String string) {
        super();
        this.name = string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final xl3 e() {
        return null;
    }

    @Override
    public final byte[] k() {
        return null;
    }

    @Override
    public void m(ks5.a builder) {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
