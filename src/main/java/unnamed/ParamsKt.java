/*
 * Builds named analytics events, checking the event name before building each one.
 */
package unnamed;

public final class ParamsKt {
    public static final AnalyticsEvent ofString(String eventType, String value) {
        // A null string value returns null without checking the name.
        if (value != null) {
            Analytics.validateName(eventType);
            return new AnalyticsEvent(eventType, value);
        }
        return null;
    }

    public static final AnalyticsEvent ofBoolean(String eventType, Boolean value) {
        // A null Boolean throws NullPointerException when unboxed, before the name is checked.
        boolean booleanValue = value;
        Analytics.validateName(eventType);
        return new AnalyticsEvent(eventType, booleanValue);
    }
}
