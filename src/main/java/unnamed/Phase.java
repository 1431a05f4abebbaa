/*
 * Holds one name, and toString passes a Phase(' builder, the name and ') to ne.a.
 */
package unnamed;

public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return ne.a(new StringBuilder("Phase('"), this.name, "')");
    }
}
