/*
 * Stores every argument of a ConsentScreen call so the call can be repeated later as a
 * two-argument function of a composer and an int. invoke ignores the int and calls ConsentScreen
 * again with the stored values.
 */
package unnamed;

public final class ConsentScreenContent extends LambdaBase implements Function2 {
    public final ConsentDto b;
    public final Integer c;
    public final ConsentScreenState d;
    public final Function0<Unit> e;
    public final BackStackEntry f;
    public final ConsentScreenOptions g;
    public final int h;

    public ConsentScreenContent(ConsentDto consentDto, Integer num, ConsentScreenState consentScreenState, Function0 function0, BackStackEntry backStackEntry, ConsentScreenOptions consentScreenOptions, int i) {
        super(2);
        this.b = consentDto;
        this.c = num;
        this.d = consentScreenState;
        this.e = function0;
        this.f = backStackEntry;
        this.g = consentScreenOptions;
        this.h = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerType composer = (ComposerType) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags, so each repeat
        // call sets bit 0 on top of the original h.
        ConsentScreenKt.ConsentScreen(this.b, this.c, this.d, this.e, this.f, this.g, composer, ConstantKey.updateChangedFlags(this.h | 1));
        return Unit.INSTANCE;
    }
}
