/*
 * Function object with two behaviours chosen by kind. Kind 0 builds an EventRecord from one
 * ContentValues row, using target as the EventDatabase. Any other kind casts target to LazyState
 * and wraps it in a LazyStateWrapper, and the collector passed in is not used.
 */
package unnamed;

import android.content.ContentValues;

public final class EventRowMapper implements Function1 {
    public final int kind;
    public final Object target;

    public EventRowMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                EventDatabase receiver = (EventDatabase) target;
                ContentValues values = (ContentValues) value;
                values.getClass();
                Object columns = EventRecord.COLUMNS;
                EventMapper mapper2 = receiver.eventMapper;
                // The getClass calls work as null checks, so a missing data, time or isSent column
                // throws NullPointerException.
                String string = values.getAsString("data");
                string.getClass();
                mapper2.getClass();
                Long time = values.getAsLong("time");
                time.getClass();
                long longValue = time.longValue();
                // Only _id may be null; it is passed to the record unchecked.
                Long id = values.getAsLong("_id");
                Boolean isSent = values.getAsBoolean("isSent");
                isSent.getClass();
                return new EventRecord(string, longValue, id, isSent);
            }
            default: {
                LazyState receiver = (LazyState) target;
                FlowCollector it = (FlowCollector) value;
                return new LazyStateWrapper(receiver);
            }
        }
    }

}
