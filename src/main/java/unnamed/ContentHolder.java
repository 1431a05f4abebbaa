/*
 * Collects composable content entries and renders them in insertion order within one restart
 * group.
 */
package unnamed;

public final class ContentHolder {
    public final ComposableEntries<Function3<ContentScope, Composer, Integer, Unit>> entries = new ComposableEntries<>();

    /**
     * Bit 8 of mask selects the default, so that case stores a null lambda. Each entry is wrapped
     * in a ComposableLambda before it is added.
     */
    public static void addEntry$default(ContentHolder contentHolder, Function2 content, ComposableLambda composableLambda, Function0 dispose, int mask) {
        ComposableLambda lambda = (mask & 8) != 0 ? null : composableLambda;
        ComposableEntries composableEntries = contentHolder.entries;
        ContentEntry contentEntry = new ContentEntry(content, lambda, dispose);
        composableEntries.add(new ComposableLambda(424163756, true, contentEntry));
    }

    public final void render(ContentScope contentScope, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1320309496);
        int dirty = (composerImplStartRestartGroup.changed(contentScope) ? 4 : 2) | i | (composerImplStartRestartGroup.changed(this) ? 32 : 16);
        // 19 keeps bit 0 and the low bits of the scope and holder slots. The result equals 18 only
        // when both read unchanged (2 + 16) and bit 0 is clear.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposableEntries<Function3<ContentScope, Composer, Integer, Unit>> composableEntries = this.entries;
            int size = composableEntries.size();
            for (int index = 0; index < size; index++) {
                // Each entry receives only the scope's slot (dirty & 14).
                composableEntries.get(index).invoke(contentScope, composerImplStartRestartGroup, dirty & 14);
            }
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps the caller's i rather than dirty, so a restarted render
            // recomputes the flags.
            scopeUpdateEndRestartGroup.block = new RenderRestartLambda(i, 0, this, contentScope);
        }
    }
}
