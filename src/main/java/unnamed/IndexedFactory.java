/*
 * Maps an argument by kind: kind 0 returns gra.a, and any other kind unboxes an Integer into a new
 * bp.
 */
package unnamed;

final public class IndexedFactory implements zq3 {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return gra.a;
            default:
                int index = ((Integer) obj).intValue();
                return new bp(index);
        }
    }
}
