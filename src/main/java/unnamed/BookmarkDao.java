package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the Bookmarks table; BookmarkDaoImpl implements it. A bookmark is keyed by its
 * documentId.
 */
public interface BookmarkDao {
    Flow<List<BookmarkEntity>> observeAll();

    Flow<List<String>> observeBookmarkIds();

    List<String> getAllExternalIds();

    Flow<BookmarkEntity> observeById(String id);

    void insert(BookmarkEntity bookmark);

    boolean exists(String documentId);

    void deleteByDocumentId(String documentId);

    void deleteByExternalIds(Set<String> externalUIds);

    void deleteByExternalId(String externalUId);
}
