package unnamed;

/**
 * Room DAO of HeuteDb for the FollowedTopics table; its queries are added with the screens that use them.
 */
public interface ImageDao {
}
