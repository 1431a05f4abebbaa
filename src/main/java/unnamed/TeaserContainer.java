package unnamed;

import java.util.List;

/**
 * A row that holds several items of one kind.
 */
public interface TeaserContainer<T> {
    List<T> getItems();

    String getTitle();
}
