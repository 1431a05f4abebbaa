/*
 * A plugin configuration whose identity is its key alone.
 */
package unnamed;

import java.util.List;

public final class PluginConfig implements PluginContract {
    public volatile List<? extends PluginItem> cachedItems;
    public final DensityScope key;

    public PluginConfig(DensityScope densityScope) {
        this.key = densityScope;
    }

    @Override
    public final boolean equals(Object other) {
        // Two configs are equal only when their keys are equal. cachedItems plays no part, so
        // configs with different cached lists but equal keys compare equal and also hash the same.
        if (other instanceof PluginConfig) {
            DensityScope otherKey = ((PluginConfig) other).key;
            if (this.key.equals(otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + 749883007;
    }

    @Override
    public final String toString() {
        // The text is fixed and includes neither the key nor the cached items.
        StringBuilder builder = new StringBuilder();
        Unit unit = Unit.INSTANCE;
        return builder.append("PluginConfigT").toString();
    }
}
