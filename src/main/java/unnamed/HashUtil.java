/*
 * Mixes a string key into a running hash: adds the seed to the key's hash and multiplies by a
 * prime.
 */
package unnamed;

public final class HashUtil {

    public static int combineHash(int seed, String axisId, int prime) {
        // Int arithmetic wraps on overflow; for example, a key "a" (hash 97) with seed 1 and prime
        // 31 gives 98 * 31 = 3038.
        return (axisId.hashCode() + seed) * prime;
    }
}
