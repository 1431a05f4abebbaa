/*
 * Holds a ComposerRef; checkComposer only throws NullPointerException when that reference is null.
 */
package unnamed;

public final class ComposerHolder {
    public final ComposerRef composer;

    public ComposerHolder(ComposerRef composerRef) {
        this.composer = composerRef;
    }

    public final void checkComposer() {
        composer.getClass();
    }
}
