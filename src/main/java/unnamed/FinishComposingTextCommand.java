/*
 * A stateless editing command whose a sets the EditingState fields d and e to -1. Every instance
 * equals every other and hashes by its class reference.
 */
package unnamed;

public final class FinishComposingTextCommand implements kt2 {
    @Override
    public final void a(EditingState editingState) {
        editingState.d = -1;
        editingState.e = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.a(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
