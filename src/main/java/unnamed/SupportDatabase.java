/*
 * Declares a database handle's operations: state checks such as isOpen, updateRows, query taking
 * an ar9, R returning a cr9 for a SQL string, and execSql and execSqlArgs, which declare
 * SQLException. Being Closeable, it is released through close().
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void G0();
    void I();
    void X();
    boolean b1();
    boolean i1();
    boolean isOpen();
    int updateRows(ContentValues values, Object[] args);
    Cursor query(ar9 supportQuery);
    cr9 R(String sql);
    void execSql(String sql) throws SQLException;
    void execSqlArgs(Object[] bindArgs) throws SQLException;
    void p0();
    void q0();
}
