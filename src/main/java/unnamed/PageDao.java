package unnamed;

/**
 * Room DAO of HeuteDb for the SearchHistory table; its queries are added with the screens that use them.
 */
public interface PageDao {
}
