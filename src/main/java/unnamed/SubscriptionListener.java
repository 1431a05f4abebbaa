/*
 * Reacts to each new player config by registering a fresh OwnerCallback for the owner with the
 * config's settings. Null values are ignored, and each non-null value adds another registration.
 */
package unnamed;

public final class SubscriptionListener implements ValueListener {
    public final SubscriptionController owner;

    public SubscriptionListener(SubscriptionController subscriptionController) {
        this.owner = subscriptionController;
    }

    @Override
    public final void onValueChanged(Object o) {
        PlayerConfig playerConfig = (PlayerConfig) o;
        if (playerConfig == null) {
            return;
        }
        playerConfig.getSettings().register(new OwnerCallback(this.owner));
    }
}
