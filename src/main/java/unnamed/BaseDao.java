package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the FollowedTopics table; FollowedTopicsDao implements it. The suspending members
 * take the caller's continuation and may return COROUTINE_SUSPENDED.
 */
public abstract class BaseDao {
    public abstract Object deleteById(String id, Continuation continuation);

    public abstract Object insertTopic(String id, String value, Continuation continuation);

    /** Unfollows, in one transaction, every topic whose news topic tag is not among the given ones. */
    public abstract Object updateTopics(Set set, Continuation continuation);

    public abstract List<FollowedTopicEntity> getAllTopics();

    public abstract List<String> getAllIds();

    public abstract void insert(FollowedTopicEntity topic);

    public abstract Flow<List<FollowedTopicEntity>> observeAllTopics();

    /** Whether a topic is followed, again on every change of the table. */
    public abstract Flow<Boolean> observeTopic(String id);
}
