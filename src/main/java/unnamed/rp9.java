package unnamed;

/**
 * Subclass of s12 constructed with argument 1 that adds a mutable long field i.
 */
public class rp9 extends s12 {
    public long i;

    public rp9() {
        super(1);
    }
}
