package unnamed;

// Writes the bookmark through the DAO's insertion adapter on the given connection.
public final class ResponseHandler implements Function1 {

    public final BookmarkDaoImpl store;

    public final BookmarkEntity action;

    public ResponseHandler(BookmarkDaoImpl store, BookmarkEntity action) {
        this.store = store;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DbConnection, or the cast throws ClassCastException. The result
        // is always Unit.
        DbConnection dbConnection = (DbConnection) o;
        this.store.insertionAdapter.insert(dbConnection, this.action);
        return Unit.INSTANCE;
    }
}
