package unnamed;

import java.util.List;

/**
 * Room DAO of HeuteDb for the SearchHistory table; its queries are added with the screens that use them.
 */
public interface PageDao {
    /** The stored search queries, newest first. */
    List<String> getQueries();

    /** Stores a query as the newest one (again, if it was stored before) and keeps the newest 20. */
    void insert(String query);
}
