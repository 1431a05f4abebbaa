/*
 * Maps a consent item to its id for use as a one-argument callback, and keeps a shared instance in
 * INSTANCE.
 */
package unnamed;

public final class ConsentIdExtractor extends LambdaBase implements Callback1 {
    public static final ConsentIdExtractor INSTANCE = new ConsentIdExtractor(1);

    public ConsentIdExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ConsentItem consentItem = (ConsentItem) o;
        return consentItem.id;
    }
}
