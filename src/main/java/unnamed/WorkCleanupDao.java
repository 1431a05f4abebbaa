/*
 * Database writes for work records on WorkDatabase_Impl. onMessage deletes by a string argument,
 * onClosed runs a prune statement, and onStateChanged inserts a WorkerSpec. Each method first
 * asserts it is not inside a suspending transaction. It then runs its write in its own
 * transaction, which is marked successful only if the write returns, so a thrown write is rolled
 * back by endTransaction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkCleanupDao implements ActionListener {
    public final WorkDatabase_Impl database;
    public final DeleteByIdStatement deleteByIdStatement;
    public final WorkSpecInsertionAdapter insertionAdapter;
    public final DeleteWorkProgressQuery pruneStatement;

    public WorkCleanupDao(WorkDatabase_Impl database) {
        // All three statements are built on the same database, so their writes run in its
        // transactions.
        this.database = database;
        this.insertionAdapter = new WorkSpecInsertionAdapter(database);
        this.deleteByIdStatement = new DeleteByIdStatement(database);
        this.pruneStatement = new DeleteWorkProgressQuery(database);
    }

    @Override // unnamed.ActionListener
    public final void onMessage(String s) {
        Database db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSqliteStatement statementHolder = this.deleteByIdStatement;
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back to its holder even when beginTransaction or the update throws.
        SqliteStatement statement = statementHolder.acquire();
        // The string is bound to the first placeholder of the delete statement.
        statement.bindString(1, s);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    @Override // unnamed.ActionListener
    public final void onClosed() {
        Database db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSqliteStatement statementHolder = this.pruneStatement;
        // Same acquire, transaction and release order as onMessage, with nothing bound to the
        // statement.
        SqliteStatement statement = statementHolder.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    @Override // unnamed.ActionListener
    public final void onStateChanged(WorkerSpec workerSpec) {
        Database db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Only the insert runs inside this transaction; the adapter is called once per
            // WorkerSpec.
            this.insertionAdapter.insert(workerSpec);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
