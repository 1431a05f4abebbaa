package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Query of FollowedTopicsDao.observeTopic: whether a topic is followed (the DAO branch of the
 * R8-merged MultiActionLambda, with its SQL).
 */
public final class FollowedTopicExistsQuery implements Function1 {
    public final String internalId;

    public FollowedTopicExistsQuery(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT EXISTS ( SELECT 1 FROM FollowedTopics WHERE internalId = ? LIMIT 1)");
        try {
            statement.bindText(1, internalId);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
