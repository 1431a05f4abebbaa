package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Query of FollowedTopicsDao.observeAllTopics, run again on every change of the table.
 */
public final class ObserveAllTopicsAction implements Function1 {
    public final int kind;
    public final FollowedTopicsDao dao;

    public ObserveAllTopicsAction(int kind, FollowedTopicsDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        return GetAllTopicsAction.read((SQLiteConnection) connection);
    }
}
