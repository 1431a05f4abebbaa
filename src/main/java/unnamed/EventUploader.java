/*
 * Runs one upload pass over the locally stored analytics events. It first prunes the events table:
 * rows older than seven days go, then unsent rows beyond the newest 2000. It stops there if the
 * connection monitor reports offline. Otherwise it reads every unsent row oldest first, maps each
 * one to an EventRecord and filters it, splits the records into batches of 50, and POSTs each
 * batch as JSON built by createRequestBody. Only a successful response marks a batch's events as
 * sent and saves them back; a failed batch stays pending for a later run.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.piano.android.analytics.model.EventsRequest;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class EventUploader implements Runnable{

    public final UploadConfig config;
    public final ConnectionMonitor connectionMonitor;
    public final ConsentStorageChecker clientIdProvider;
    public final OkHttpClient httpClient;
    public final JsonAdapter<EventsRequest> eventsSender;
    public final DatabaseHolder database;


    /**
     * Created on the first getValue call, with no locking, under LazyThreadSafetyMode.NONE.
     */
    public static final LazyValue<MediaType> MEDIA_TYPE = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MediaTypeInitializer());

    public EventUploader(UploadConfig config, DatabaseHolder database, ConnectionMonitor connectionMonitor, ConsentStorageChecker clientIdProvider, OkHttpClient httpClient, JsonAdapter<EventsRequest> eventsSender, ThemeTokens themeTokens) {
        this.config = config;
        this.database = database;
        this.connectionMonitor = connectionMonitor;
        this.clientIdProvider = clientIdProvider;
        this.httpClient = httpClient;
        this.eventsSender = eventsSender;
    }

    /**
     * Send (upload) events to the api.
     */
    @Override
    public final void run() {
        // The endpoint is read once and shared by every batch in this run.
        UploadEndpoint endpoint = this.config.endpoint;
        DatabaseHolder database = this.database;

        // Limit to last 7 days.
        {
            SQLiteOpenHelper openHelper = database.value;
            // Example: a run at time T deletes rows whose time is below T minus 604,800,000 ms.
            long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
            String[] whereArgs = {String.valueOf(cutoff)};
            openHelper.getWritableDatabase().delete("events", "time < ?", whereArgs);
        }

        // Limit to last 2000 events. isSent == 0 means it should only be deleted when not already sent.
        EventDatabase eventDatabase = database.value;
        {
            String[] whereArgs = {String.valueOf(2000)};
            // The subquery picks the _id of the unsent row at offset 2000 in newest-first order;
            // that row and every older unsent row are deleted, which leaves at most 2000. With
            // 2000 or fewer unsent rows the subquery yields NULL, the comparison is never true,
            // and nothing is deleted. Sent rows are removed only by the age rule above.
            eventDatabase.getWritableDatabase().delete("events",
                    "isSent = 0 AND _id <= (SELECT _id FROM events" +
                            " WHERE isSent = 0 ORDER by _id" +
                            " DESC LIMIT 1 OFFSET ?)",
                    whereArgs);
        }

        // Pruning has already run, so it happens even when offline; only the upload is skipped.
        if (this.connectionMonitor.currentStatus() == NetworkStatus.OFFLINE) {
            Logger.logger.warn("Can't send events - no connection");
            return;
        }

        EventDatabase.Companion companion = EventDatabase.companion;
        // Oldest rows come first, so batches go out in time order.
        Closeable closeable = eventDatabase.getReadableDatabase()
                .query("events", EventRecord.COLUMNS, "isSent = 0", null, null, null, "time ASC", null);
        List dbEvents;
        try {
            Cursor cursor = (Cursor) closeable;
            // Rows are pulled lazily, with each step advancing the cursor, so the sequence must be
            // drained before the cursor is closed below.
            CursorStepFunction nextRow = new CursorStepFunction(0, cursor);
            GeneratorSequence rows = new GeneratorSequence<>(nextRow, new GeneratorNextFunction(nextRow));
            // Each row becomes ContentValues, then an EventRecord through EventRowMapper kind 0,
            // and the result is then filtered by EventPredicate.
            Sequence records = SequencesKt.map(
                    SequencesKt.map(new ConstrainedOnceSequence<>(rows),
                            new MethodReference(1, EventDatabase.companion, EventDatabase.Companion.class,
                                    "cursorRowToContentValues",
                                    "cursorRowToContentValues(Landroid/database/Cursor;)Landroid/content/ContentValues;", 0)),
                    new EventRowMapper(0, eventDatabase));
            EventPredicate predicate = new EventPredicate();
            // toList drains the whole sequence while the cursor is still open.
            dbEvents = SequencesKt.toList(new FilteringSequence<>(records, true, predicate));
        } catch (Throwable e) {
            // On any failure the cursor is closed and the error is rethrown, so nothing is
            // uploaded in this run.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(closeable, e);
            }
        }
        // On the normal path the cursor is closed only after the list is fully built.
        Closeables.closeFinally(closeable, null);

        // Split the pending events into batches of at most 50.
        Iterable events = (Iterable) dbEvents;
        List batches;
        if (events instanceof RandomAccess && events instanceof List) {
            List eventList = (List) events;
            int size = eventList.size();
            // The capacity is the ceiling of size / 50: for example, 120 events give 2 full
            // batches plus 1 partial, so batches of 50, 50 and 20. An empty list gives no batches.
            int fullBatches = size / 50;
            int partialBatch = size % 50 == 0 ? 0 : 1;
            batches = new ArrayList<>(fullBatches + partialBatch);
            // The start >= 0 check ends the loop if start += 50 overflows int.
            for (int start = 0; start >= 0 && start < size; start += 50) {
                // The last batch takes the remainder: with size 120 and start 100, batchSize is
                // 20.
                int batchSize = size - start;
                if (50 <= batchSize) {
                    batchSize = 50;
                }
                ArrayList batch = new ArrayList<>(batchSize);
                for (int j = 0; j < batchSize; j++) {
                    batch.add(eventList.get(j + start));
                }
                batches.add(batch);
            }
        } else {
            // Other iterables are chunked through ChunkingIteratorBlock; an empty source uses the
            // empty iterator and yields no batches.
            batches = new ArrayList<>();
            Iterator source = events.iterator();
            Iterator batchIterator;
            if (!source.hasNext()) {
                batchIterator = EmptyIterator.INSTANCE;
            } else {
                batchIterator = SequenceBuilderKt.iterator(new ChunkingIteratorBlock(source, null));
            }
            while (batchIterator.hasNext()) {
                batches.add((List) batchIterator.next());
            }
        }

        for (Object element : batches) {
            List batch = (List) element;

            Object result;
            try {
                // The URL is rebuilt for each batch, so the client id is read again for every
                // request.
                HttpUrl url = new HttpUrl.Builder()
                        .scheme("https")
                        .host(endpoint.host())
                        .addEncodedPathSegment(endpoint.path())
                        .addQueryParameter("s", String.valueOf(endpoint.version()))
                        .addQueryParameter("idclient", this.clientIdProvider.clientId())
                        .build();
                RequestBody body = this.createRequestBody(batch);
                Request request = new Request.Builder()
                        .headers(Headers.Companion.of(HeaderValues.HEADERS))
                        .url(url)
                        .post(body)
                        .build();
                // execute blocks until the response arrives. Any exception thrown from URL
                // building through the call becomes a Failure instead of ending the run.
                result = this.httpClient.newCall(request).execute();
            } catch (Throwable e) {
                result = new Outcome.Failure(e);
            }

            Throwable throwable = Outcome.exceptionOrNull(result);
            if (throwable != null) {
                Logger.logger.error(throwable);
            }

            // A successful Response marks the whole batch sent; an error status code or a thrown
            // exception leaves it pending for the next run.
            if (!(result instanceof Outcome.Failure)) {
                Response response = (Response) result;
                try {
                    if (response.isSuccessful()) {
                        // Events are saved one at a time. If a save throws, the earlier events
                        // stay marked, the later ones stay pending, and the response is still
                        // closed.
                        for (EventRecord event : (List<EventRecord>) batch) {
                            event.isSent = true;
                            eventDatabase.saveEvent(event);
                        }
                    }
                } finally {
                    response.close();
                }
            }
        }
    }

    /**
     * Serializes only each event's data string, wrapped in an EventsRequest, through the JSON
     * adapter into an in-memory buffer. It then reads the whole buffer out as the body, with the
     * lazily created media type.
     */
    private RequestBody createRequestBody(List events){
        Buffer buffer = new Buffer();
        JsonAdapter<EventsRequest> adapter = this.eventsSender;
        BufferWriter writer = new BufferWriter(buffer);
        Iterable records = (Iterable) events;
        // The list is presized to the batch size, or to 10 when the size is unknown.
        ArrayList<String> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (EventRecord event : (Iterable<EventRecord>) records) {
            data.add(event.data);
        }
        adapter.toJson(writer, new EventsRequest(data));
        return RequestBody.Companion.create(buffer.readByteArray(buffer.size), MEDIA_TYPE.getValue());
    }
}
