/*
 * Casts its argument to px8, passes it with 0 to lx8.e and returns gra.a.
 */
package unnamed;

public final class NoOpInvokeLambda implements zq3 {
    @Override
    public final Object invoke(Object arg) {
        lx8.e((px8) arg, 0);
        return gra.a;
    }
}
