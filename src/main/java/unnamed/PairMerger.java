/*
 * Merges two pairs of a string and a TripleFunction field by field, taking each value from the
 * first pair when it is non-null and from the second otherwise.
 */
package unnamed;

public final class PairMerger extends BaseFunction0 implements BinaryFunction {
    public static final PairMerger merger = new PairMerger(2);

    @Override
    public final Object merge(Object first, Object second) {
        EntryPair<? extends String, ? extends TripleFunction> pair = (EntryPair<? extends String, ? extends TripleFunction>) first;
        EntryPair<? extends String, ? extends TripleFunction> fallback = (EntryPair<? extends String, ? extends TripleFunction>) second;
        // The first pair may be null; the fallback must then supply both fields, since they are
        // read from it without a null check.
        String str = pair != null ? pair.first : null;
        if (str == null) {
            str = fallback.first;
        }
        TripleFunction style = pair != null ? pair.second : null;
        if (style == null) {
            style = fallback.second;
        }
        return new EntryPair<>(str, style);
    }

    public PairMerger(int arity) {
        super(arity);
    }
}
