/*
 * Supplies navigation entries and their selection state; ActionPair groups two time converters as
 * first and second.
 */
package unnamed;

import java.util.List;

public interface NavigationSource {
    SelectionModel.State getSelectionState();
    List<NavigationEntry> getItems();

    interface ActionPair {
        TimeConverter getFirst();
        TimeConverter getSecond();
    }
}
