/*
 * Callback class that serves two jobs, chosen by kind. Kind 0 runs a SQL query to check whether a
 * followed topic with the payload's internal id exists. Any other kind applies a new value to the
 * payload slider. The payload must be a String for kind 0 and a SliderModel otherwise, and the
 * argument must be a DbConnection or a Float to match. Any Throwable is passed on unchanged
 * through rethrow.
 */
package unnamed;

public final class MultiActionLambda implements Callback1 {
    public final int kind;
    public final Object payload;

    public MultiActionLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            int kind = this.kind;
            boolean result = true;
            boolean missing = false;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    {
                        String internalId = (String) payload;
                        DbConnection connection = (DbConnection) p0;
                        // EXISTS yields one row holding 0 or 1. LIMIT 1 stops the inner scan at
                        // the first match.
                        DbStatement statement = connection.prepare("SELECT EXISTS ( SELECT 1 FROM FollowedTopics WHERE internalId = ? LIMIT 1)");
                        boolean exists;
                        try {
                            statement.bindText(1, internalId);
                            // No row gives false, 0 gives false, and any other value such as 1
                            // gives true.
                            exists = statement.step() ? (int) statement.getLong(0) == 0 ? false : result : missing;
                        } finally {
                            // Closed in finally, so the statement is released even when binding or
                            // stepping throws.
                            statement.close();
                        }
                        return exists;
                    }
                default:
                    {
                        SliderModel slider = (SliderModel) payload;
                        float floatValue = (Float) p0;
                        FloatRange range = slider.range;
                        // Clamps into the slider range. For example, with range 0..1, an input of
                        // 1.4 becomes 1.0 and -0.2 becomes 0.0.
                        float clamped = Ranges.coerceIn(floatValue, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
                        FloatState valueState = slider.valueState;
                        if (clamped == valueState.getFloatValue()) {
                            // A clamped value equal to the current one returns false and calls
                            // neither callback.
                            result = false;
                        } else {
                            if (clamped != valueState.getFloatValue()) {
                                // A changed value goes to onValueChange when one is set, and
                                // otherwise is written with setValue. onValueChangeFinished then
                                // runs, and true is returned.
                                Callback1 onValueChange = slider.onValueChange;
                                if (onValueChange != null) {
                                    onValueChange.invoke(clamped);
                                } else {
                                    slider.setValue(clamped);
                                }
                            }
                            Callback0<VoidResult> onValueChangeFinished = slider.onValueChangeFinished;
                            if (onValueChangeFinished != null) {
                                onValueChangeFinished.invoke();
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers write "throw rethrow(e)" while the original
        // throwable propagates as it is. The method never returns normally.
        throw (T) thrown;
    }
}
