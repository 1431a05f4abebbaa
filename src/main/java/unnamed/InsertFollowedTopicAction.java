package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write of FollowedTopicsDao.insert through its insert adapter (the DAO branch of the R8-merged
 * LayoutDispatchAction).
 */
public final class InsertFollowedTopicAction implements Function1 {
    public final FollowedTopicsDao dao;
    public final FollowedTopicEntity topic;

    public InsertFollowedTopicAction(FollowedTopicsDao dao, FollowedTopicEntity topic) {
        this.dao = dao;
        this.topic = topic;
    }

    @Override
    public final Object invoke(Object connection) {
        dao.insertAdapter.insert((SQLiteConnection) connection, topic);
        return Unit.INSTANCE;
    }
}
