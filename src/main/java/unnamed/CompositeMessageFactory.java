/*
 * Creates messages through the first of two wrapped factories that reports support for the
 * requested class. When neither supports it, create logs a warning and returns null; isSupported
 * applies the same two-factory check.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeMessageFactory(MessageFactory... messageFactories) {
        factories = messageFactories;
    }

    @Override
    public final Message create(Class messageClass) {
        // Only the first two factories are consulted
        for (int i = 0; i < 2; i++) {
            // The array needs at least two entries because both loops index 0 and 1 with no length
            // check; factory 0 wins when both support a class.
            MessageFactory factory = factories[i];
            if (factory.isSupported(messageClass)) {
                return factory.create(messageClass);
            }
        }
        Logger.warn("No factory is available for message type: " + messageClass.getName());
        return null;
    }

    @Override
    public final boolean isSupported(Class messageClass) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(messageClass)) {
                return true;
            }
        }
        return false;
    }
}
