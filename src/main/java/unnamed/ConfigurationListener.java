/*
 * On each configuration value it receives, casts it to Configuration and calls the owner's
 * configurationHandler.handle().
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements ValueConsumer {

    public final Action owner;

    public ConfigurationListener(Action owner) {
        this.owner = owner;
    }

    @Override
    public final void accept (Object t) {
        Configuration configuration = (Configuration) t;
        owner.configurationHandler.handle();
    }
}
