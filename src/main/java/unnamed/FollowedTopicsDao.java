/*
 * Reads and writes the FollowedTopics table through Room. Suspending calls delete by id, insert a
 * topic, or replace news topic tags in one transaction. Blocking calls read all topics or ids, or
 * insert an entity. Two Flows re-query whenever the table changes. Every call shares one
 * RoomDatabase, and the suspending ones return the suspension marker or Unit.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class FollowedTopicsDao extends BaseDao {
    public final TypeConverters converters;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public FollowedTopicsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.converters = new TypeConverters();
        // Builds the upsert statement once; INSERT OR REPLACE overwrites a row that conflicts on a
        // key instead of failing.
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0; any other id is written as
                // given, and a matching row is replaced.
                return "INSERT OR REPLACE INTO `FollowedTopics` (`id`,`internalId`,`itemType`,`title`,`sharingUrl`,`newsTopicTag`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                FollowedTopicEntity topic = (FollowedTopicEntity) entity;
                statement.getClass();
                topic.getClass();
                // Parameters are bound in column order 1 to 6, matching the VALUES list.
                statement.bindLong(1, topic.id);
                statement.bindText(2, topic.internalId);
                TeaserKind contentType = topic.itemType;
                FollowedTopicsDao.this.converters.getClass();
                // A non-null itemType is stored as its JSON text from the shared serializer; null
                // stays SQL NULL.
                String itemType = contentType != null ? TypeConverters.serializer.get().toJson(contentType) : null;
                if (itemType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, itemType);
                }
                String title = topic.title;
                // Each nullable text column gets bindNull rather than bindText with a null value.
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, title);
                }
                String sharingUrl = topic.sharingUrl;
                if (sharingUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, sharingUrl);
                }
                String newsTopicTag = topic.newsTopicTag;
                if (newsTopicTag == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, newsTopicTag);
                }
            }
        };
    }

    @Override
    public Object deleteById(String id, Continuation continuation) {
        // false and true ask for a writable connection inside a transaction; DeleteByIdAction runs
        // the statement.
        Object withTransaction = DBUtil.performSuspending(this.database, false, true, new DeleteByIdAction(0, id), continuation);

        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
        // result means the work finished, and Unit is returned.
        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object insertTopic(final String id, final String value, Continuation continuation) {
        Object withTransaction = DBUtil.performSuspending(this.database, false, true, new InsertTopicAction(id, value), continuation);

        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object updateTopics(Set set, Continuation continuation) {
        DeleteOldNewsTopicTagsAction action = new DeleteOldNewsTopicTagsAction(this, set, null);

        // The deletion runs in one transaction of the database.
        Object result = DBUtil.performInTransactionSuspending(this.database, action, continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public List<FollowedTopicEntity> getAllTopics() {
        // true and false mean read-only with no transaction; the calling thread blocks until the
        // list is built.
        return (List) DBUtil.performBlocking(
                this.database,
                true,
                false,
                new GetAllTopicsAction(0, this)
        );
    }

    @Override
    public List<String> getAllIds() {
        return (List) DBUtil.performBlocking(
                this.database, true,
                false,
                new GetAllIdsAction(1)
        );
    }

    @Override
    public void insert(final FollowedTopicEntity topic) {
        // This is a blocking write inside a transaction, with this DAO handed to
        // InsertFollowedTopicAction.
        DBUtil.performBlocking(
                this.database,
                false,
                true,
                new InsertFollowedTopicAction(this, topic)
        );
    }

    @Override
    public Flow observeAllTopics() {
        // The flow re-runs its query whenever Room reports a change to FollowedTopics; false means
        // no transaction wraps each query.
        return FlowUtil.createFlow(
                this.database,
                false,
                new String[]{"FollowedTopics"},
                new ObserveAllTopicsAction(0, this)
        );
    }

    @Override
    public Flow observeTopic(String id) {
        // This watches the whole table, so any write to FollowedTopics re-runs the query for this
        // id, even when another row changed.
        return FlowUtil.createFlow(
                this.database,
                false,
                new String[]{"FollowedTopics"},
                new FollowedTopicExistsQuery(id)
        );
    }
}
