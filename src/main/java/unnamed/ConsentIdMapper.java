/*
 * One-argument callback that turns a consent item into its id string, with a shared instance in
 * INSTANCE.
 */
package unnamed;

public final class ConsentIdMapper extends LambdaBase implements Callback1 {
    public static final ConsentIdMapper INSTANCE = new ConsentIdMapper(1);

    public ConsentIdMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ConsentItem consentItem = (ConsentItem) o;
        return consentItem.id;
    }
}
