/*
 * Stores the arguments of a SelectionListContent call plus its changed flags, so the call can be
 * repeated later through invoke on a given composer. The int argument of invoke is ignored.
 */
package unnamed;

public final class ConsentSettingsContent extends LambdaBase implements Function2 {
    public final ConsentItem b;
    public final MutableValue<String> c;
    public final boolean d;
    public final ConsentAction e;
    public final Function2<String, Boolean, Unit> f;
    public final Function1<String, Unit> g;
    public final Modifier2 h;
    public final int i;

    public ConsentSettingsContent(ConsentItem consentItem, MutableValue mutableValue, boolean z, ConsentAction consentAction, Function2 function2, Function1 function1, Modifier2 modifier2, ConstructorMarker marker, int changedFlags) {
        super(2);
        this.b = consentItem;
        this.c = mutableValue;
        this.d = z;
        this.e = consentAction;
        this.f = function2;
        this.g = function1;
        this.h = modifier2;
        this.i = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerType composer = (ComposerType) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags before each
        // repeat; e.g. i = 4 is passed on as updateChangedFlags(5).
        SelectionListKt.SelectionListContent(this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, ConstantKey.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
