/*
 * Three-argument function reference that builds a Pair2 from a player controller and status,
 * ignoring the third continuation argument.
 */
package unnamed;

public final class PairConstructor extends CallableReference implements Function3 {
    /**
     * Shared instance; the arity 3 matches invoke's three parameters.
     */
    public static final PairConstructor PAIR_FACTORY = new PairConstructor(3, Pair2.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairConstructor(int i, Class c, String s, int i1) {
        super(i, c, s, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerController p0 = (PlayerController) obj;
        PlayerStatus p1 = (PlayerStatus) obj2;
        Continuation p2 = (Continuation) obj3;
        return new Pair2<>(p0, p1);
    }
}
