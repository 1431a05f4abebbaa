/*
 * Maps a SessionHolder to true only when its session exists, is active and lists
 * StreamKeys.HAS_STREAM in its attributes; a null session gives false.
 */
package unnamed;

public final class HasStreamFlagPredicate extends LambdaBase implements Function1 {
    public static final HasStreamFlagPredicate INSTANCE = new HasStreamFlagPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        Session session = ((SessionHolder) obj).getSession();
        return Boolean.valueOf(session == null ? false : session.active && session.attributes.contains(StreamKeys.HAS_STREAM));
    }

    public HasStreamFlagPredicate(int i) {
        super(i);
    }
}
