package unnamed;

/**
 * Selects the value of {@link ae2} that belongs to the given {@link x5b}.
 */
public final class EnumSelector implements zq3 {

    public final ae2 source;

    public EnumSelector(ae2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        x5b type = (x5b) p1;
        ae2 source = this.source;
        // Follows x5b ordinals 0 to 4; reordering the x5b constants changes which field of source
        // is returned.
        switch (type.ordinal()) {
            case 0: return source.n;
            case 1: return source.k;
            case 2: return source.l;
            case 3: return source.m;
            case 4: return source.j;
            default:
                // Ordinals above 4 go to throwUnsupported.
                FileHelpers.throwUnsupported();
                return null;
        }
    }
}
