package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

/**
 * Suspend methods pass COROUTINE_SUSPENDED through so the caller can resume later, and return Unit
 * when they finish at once. List reads and insert run synchronously on the calling thread.
 */
public final class FollowedTopicsDao extends BaseDao {
    public final TypeConverters converters;
    public final RoomDatabase database;
    public final BaseConverter insertAdapter;

    public FollowedTopicsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.converters = new TypeConverters();
        this.insertAdapter = new BaseConverter(9) {
            @Override
            public String getTableName() {
                // An id of 0 is inserted as NULL rather than 0. OR REPLACE overwrites the existing
                // row when the insert hits a key conflict.
                return "INSERT OR REPLACE INTO `FollowedTopics` (`id`,`internalId`,`itemType`,`title`,`sharingUrl`,`newsTopicTag`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bindValue(DbCursor statement, Object entity) {
                // The bind positions 1 to 6 must follow the column order in the statement above.
                // The nullable columns bind NULL explicitly, while id and internalId are bound
                // directly.
                FollowedTopicEntity topic = (FollowedTopicEntity) entity;
                statement.getClass();
                topic.getClass();
                statement.bindLong(1, topic.id);
                statement.bindString(2, topic.internalId);
                ContentType contentType = topic.itemType;
                FollowedTopicsDao.this.converters.getClass();
                // Stored as NULL if the item type is null or the converter maps it to null.
                String itemType = contentType != null ? (String) TypeConverters.instance.get().convert(contentType) : null;
                if (itemType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, itemType);
                }
                String title = topic.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, title);
                }
                String sharingUrl = topic.sharingUrl;
                if (sharingUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sharingUrl);
                }
                String newsTopicTag = topic.newsTopicTag;
                if (newsTopicTag == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, newsTopicTag);
                }
            }
        };
    }

    @Override
    public Object deleteById(String id, SuspendLambda continuation) {
        Object withTransaction = SchemaValidator.withTransaction(this.database, false, true, new DeleteByIdAction(0, id), continuation);

        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object insertTopic(final String id, final String value, Continuation2 continuation) {
        Object withTransaction = SchemaValidator.withTransaction(this.database, false, true, new InsertTopicAction(id, value), continuation);

        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object updateTopics(Set set, PrunedTopicsCollector continuation) {
        CoroutineContext context = continuation.context;

        DeleteOldNewsTopicTagsAction action = new DeleteOldNewsTopicTagsAction(this, set, null);

        Object result;

        RoomDatabase db = this.database;

        // While the database is open, the transaction block either runs on a dispatcher already in
        // the caller's context or is handed to the transaction executor.
        if (db.isOpen()) {
            PerformInTransactionContinuation transactionBlock = new PerformInTransactionContinuation(null, action, db);

            TransactionContext transactionContext = new TransactionContext(transactionBlock, null);

            context.getClass();

            DispatcherElement dispatcherElement = (DispatcherElement) context.get(DispatcherElement.Key);

            CoroutineDispatcher dispatcher = dispatcherElement != null
                    ? dispatcherElement.dispatcher
                    : null;

            // Reuses the dispatcher found in the caller's context instead of taking an executor
            // thread.
            if (dispatcher != null) {
                result = BuildersKt.withContext(dispatcher, transactionContext, continuation);
            } else {
                context.getClass();

                CancellableContinuationImpl cancellableContinuationImpl =
                        new CancellableContinuationImpl(1, CoroutineIntrinsics.intercepted(continuation));

                // Makes the wait cancellable, so cancelling the caller stops waiting for the
                // executor.
                cancellableContinuationImpl.initCancellability();

                try {
                    SerialExecutor executor = db.internalTransactionExecutor;

                    if (executor == null) {
                        ComparisonUtilsKt.throwUninitialized("internalTransactionExecutor");

                        throw null;
                    }

                    executor.execute(new TransactionRunnable(context, cancellableContinuationImpl, db, transactionContext));
                } catch (RejectedExecutionException e) {
                    cancellableContinuationImpl.cancel(
                            new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
                }

                result = cancellableContinuationImpl.getResult();
            }
        } else {
            // For a closed database, the block runs in the database's own coroutine context.
            // Getting here with that scope unset throws.
            ScopeContext scope = db.coroutineScope;

            if (scope == null) {
                ComparisonUtilsKt.throwUninitialized("coroutineScope");

                throw null;
            }

            result = BuildersKt.withContext(scope.coroutineContext, new PerformInTransactionSuspend(null, action, db), continuation);
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public List<FollowedTopicEntity> getAllTopics() {
        // Blocks until the query returns the full list.
        return (List) SchemaValidator.performBlocking(
                this.database,
                true,
                false,
                new GetAllTopicsAction(0, this)
        );
    }

    @Override
    public List<String> getAllIds() {
        return (List) SchemaValidator.performBlocking(
                this.database, true,
                false,
                new GetAllIdsAction(1)
        );
    }

    @Override
    public void insert(final FollowedTopicEntity topic) {
        SchemaValidator.performBlocking(
                this.database,
                false,
                true,
                new LayoutDispatchAction(0, this, topic)
        );
    }

    @Override
    public Flow observeAllTopics() {
        // Emits again whenever the FollowedTopics table is invalidated, so writes through this DAO
        // trigger a new query.
        return CoroutinesRoom.createFlow(
                this.database,
                new String[]{"FollowedTopics"},
                new ObserveAllTopicsAction(0, this)
        );
    }

    @Override
    public Flow observeTopic(String id) {
        // Watches the whole table, so a change to any topic re-runs this query, not only a change
        // to this id.
        return CoroutinesRoom.createFlow(
                this.database,
                new String[]{"FollowedTopics"},
                new MultiActionLambda(0, id)
        );
    }
}
