package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement of FollowedTopicsDao.insertTopic: follows a topic by its internal id and news topic
 * tag; following it again replaces the row.
 */
public final class InsertTopicAction implements Function1 {
    public final String id;
    public final String value;

    public InsertTopicAction(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("INSERT OR REPLACE INTO FollowedTopics (internalId, newsTopicTag) VALUES (?, ?)");
        try {
            statement.bindText(1, id);
            if (value == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, value);
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
