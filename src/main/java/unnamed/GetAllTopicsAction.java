/*
 * Reads all FollowedTopics rows into FollowedTopicEntity objects. invoke casts its argument to a
 * SQLiteConnection and delegates to the static read. read prepares SELECT *, looks up each
 * column's index by name and builds one entity per row. The statement is closed in finally, so it
 * is released on success and on error.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query of FollowedTopicsDao.getAllTopics: every followed topic.
 */
public final class GetAllTopicsAction implements Function1 {
    public final int kind;
    public final FollowedTopicsDao dao;

    public GetAllTopicsAction(int kind, FollowedTopicsDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        return read((SQLiteConnection) connection);
    }

    /** Reads every row; the item type is read back the way FollowedTopicsDao writes it. */
    public static List<FollowedTopicEntity> read(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM FollowedTopics");
        try {
            List<FollowedTopicEntity> topics = new ArrayList<>();
            while (statement.step()) {
                // Columns are found by name rather than position, so their order in the table does
                // not matter. A missing column makes getColumnIndexOrThrow throw. The stored
                // itemType text is turned back into a content type by
                // TypeConverters.toContentType.
                topics.add(new FollowedTopicEntity(
                        statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                        text(statement, "internalId"),
                        TypeConverters.toContentType(text(statement, "itemType")),
                        text(statement, "title"),
                        text(statement, "sharingUrl"),
                        text(statement, "newsTopicTag")));
            }
            return topics;
        } finally {
            statement.close();
        }
    }

    private static String text(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // A NULL column becomes a null string instead of being read with getText. For example, a
        // row with no sharingUrl yields an entity whose sharingUrl is null.
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
