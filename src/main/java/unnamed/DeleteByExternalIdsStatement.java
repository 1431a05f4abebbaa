/*
 * Deletes the bookmarks whose externalUId is any of the given ids, running SQL built elsewhere
 * that carries one placeholder per id.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement of BookmarkDaoImpl.deleteByExternalIds; sql holds one placeholder per id.
 */
public final class DeleteByExternalIdsStatement implements Function1 {
    public final String sql;
    public final Set<String> externalUIds;

    public DeleteByExternalIdsStatement(String sql, Set<String> externalUIds) {
        this.sql = sql;
        this.externalUIds = externalUIds;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            // Placeholders are bound from 1 in the set's iteration order, so sql needs exactly
            // externalUIds.size() of them; with three ids the values go to indexes 1, 2 and 3.
            int index = 1;
            for (String externalUId : externalUIds) {
                statement.bindText(index++, externalUId);
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
