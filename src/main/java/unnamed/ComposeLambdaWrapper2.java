/*
 * A two-argument composable function whose behaviour depends on kind, which is fixed by the
 * constructor used. Kind 0 wraps a teaser view holder and its item, and renders a container around
 * TeaserContent, or skips the group when the composer says the body need not run. Kind 1 wraps
 * layout content and a lambda and hands both to ComposeLayoutHelper.render. Both branches return
 * Unit.INSTANCE.
 */
package unnamed;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambdaWrapper2(LayoutContent content, Function2 lambda, int kindMarker) {
        this.kind = 1;
        this.first = content;
        this.second = lambda;
    }

    public ComposeLambdaWrapper2(TeaserAdapter.TeaserViewHolder viewHolder, LargeTeaserItem teaserData) {
        this.kind = 0;
        this.first = viewHolder;
        this.second = teaserData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                TeaserAdapter.TeaserViewHolder viewHolder = (TeaserAdapter.TeaserViewHolder) first;
                LargeTeaserItem teaserData = (LargeTeaserItem) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit of changed is passed along with whether its two low bits differ from
                // 2. For example, changed = 2 gives false and changed = 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeHelpers.renderContainer(false, ComposableLambdas.composableLambda(1420359073, new TeaserContent(viewHolder, teaserData), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutContent content = (LayoutContent) first;
                Function2 lambda = (Function2) second;
                Composer composer = (Composer) composerArg;
                ComposeLayoutHelper.render(content, lambda, composer, UnitDensity.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
