/*
 * Spreads hash codes by multiplying, rotating left 15 bits and multiplying again. A null object
 * hashes like code 0, which scrambles to 0.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class Hashing {
    public static final int scramble(int k){
        return Integer.rotateLeft((int) (k * 0xcc9e2d51),15) * 0x1b873593;
    }

    public static final int hashNullable(@CheckForNull Object object) {
        return scramble(object == null ? 0 : object.hashCode());
    }

}
