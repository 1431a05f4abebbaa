/*
 * Both constructors give BaseMap a capacity of 0, whatever capacity argument is passed.
 */
package unnamed;

public abstract class ZeroCapacityMap<K, V> extends BaseMap<K, V> {
    public ZeroCapacityMap() {
        super(0);
    }

    public ZeroCapacityMap(int capacity) {
        super(0);
    }
}
