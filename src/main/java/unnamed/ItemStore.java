/*
 * Defines a store holding a list of PushAboBrand items, read and swapped as a whole.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    void clear();

    void replaceAll(List<PushAboBrand> items);

    List<PushAboBrand> getAll();
}
