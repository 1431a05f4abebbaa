/*
 * Groups a plugin's info and config with its own z11 dispatcher and a growing list of j74 entries,
 * each pairing an operation type with an action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class PluginHolder<PluginConfig> {
    public final v84 pluginInfo;
    public final PluginConfig config;
    public final ArrayList entries;
    public final z11 dispatcher;

    public PluginHolder(yx<d21<PluginConfig>> pluginHandler, v84 pluginInfo, PluginConfig config) {
        Objects.requireNonNull(pluginHandler);
        Objects.requireNonNull(pluginInfo);
        Objects.requireNonNull(config);
        this.pluginInfo = pluginInfo;
        this.config = config;
        this.entries = new ArrayList();
        this.dispatcher = new z11();
    }

    public final void addEntry(w11 operationType, ds9 action) {
        // Only operationType is null-checked. Entries keep insertion order and duplicates are
        // allowed.
        Objects.requireNonNull(operationType);
        j74 entry = new j74(operationType, action);
        this.entries.add(entry);
    }
}
