/*
 * Composable content lambda: unless the composer skips, it turns the holder's animateFlow and
 * maxRevealedFlow into state through gx8.a with initial value 0. It then passes that state,
 * together with the navigation model and the content callback, into a TeaserCardContent group
 * keyed -799750267.
 */
package unnamed;

public final class ScreenContentLambda implements nr3 {

    public ScreenContentLambda(TeaserSwipeViewHolder state,
                               BookmarkModel navigation, ScreenContentCallback screenContent) {
        this.state = state;
        this.navigation = navigation;
        this.screenContent = screenContent;
    }

    public final TeaserSwipeViewHolder state;
    public final BookmarkModel navigation;
    public final xq3 screenContent;

    @Override
    public final Object m(Object o1, Object o2) {
        qd1 composer = (qd1) o1;
        int changed = (Integer) o2;
        // The second argument is true unless the low two bits of changed equal 2; for example,
        // changed 2 gives false and changed 3 gives true. The else branch calls composer.x()
        // instead of emitting content.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            TeaserSwipeViewHolder teaserCardState = state;
            s96 animateInitial = gx8.a(teaserCardState.animateFlow, composer, 0);
            s96 maxRevealedInitial = gx8.a(teaserCardState.maxRevealedFlow, composer, 0);
            z04.a(o15.b(composer),
                    da1.c(-799750267, new TeaserCardContent(
                                    navigation,
                            teaserCardState, screenContent,
                                    animateInitial,
                            maxRevealedInitial),
                            composer), composer, 48, 0);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
