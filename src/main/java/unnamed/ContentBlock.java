/*
 * Composable content lambda that renders one block through ContentBlocks.render with its key,
 * enabled flag and content, or skips to the group end when the composer says not to execute.
 */
package unnamed;

public final class ContentBlock implements Lambda3 {

    public final Lambda1 content;
    public final boolean enabled;
    public final long key;

    public ContentBlock(long key, Lambda1 content, boolean z) {
        this.key = key;
        this.enabled = z;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changed = (Integer) obj3;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
        // changed 16 gives false, while 17 and 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ContentBlocks.render(this.key, this.enabled, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
