/*
 * Lambda that composes a zm8.c call or skips it. m reads the changed bits from p1 and asks
 * composer.D whether to compose. If so, it wraps contentWithPadding and state in a ContentLambda2
 * held by da1.c and passes that with the captured fields to zm8.c; otherwise it calls composer.x.
 */
package unnamed;

public final class ScaffoldContentLambda implements nr3 {
    public final z96 shape;
    public final cn8 state;
    public final int flags;
    public final nr3<qd1, Integer, gra> header;
    public final ca1 topBar;
    public final ca1 bottomBar;
    public final nr3<qd1, Integer, gra> content;
    public final or3<fe9, qd1, Integer, gra> contentWithPadding;

    public ScaffoldContentLambda(
            int flags,
            nr3 header,
            ca1 topBar,
            ca1 bottomBar,
            z96 shape,
            nr3 content,
            or3 contentWithPadding,
            cn8 state) {


        this.flags = flags;
        this.header = header;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.shape = shape;
        this.content = content;
        this.contentWithPadding = contentWithPadding;
        this.state = state;
    }

    @Override
    public final Object m(Object p0, Object p1) {
        qd1 composer = (qd1) p0;
        int i = ((Number) p1).intValue();
        // (i & 3) != 2 is false only when the low two bits are exactly 2, e.g. i = 2 or 6, and i &
        // 1 is passed as the first argument.
        boolean shouldCompose = composer.D(i & 1, (i & 3) != 2);
        if (shouldCompose) {
            ca1 scrollContent = da1.c(545329543, new ContentLambda2(contentWithPadding, state),
                    composer);
            zm8.c(flags, header, topBar, scrollContent, bottomBar, shape, content, composer, 24576);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
