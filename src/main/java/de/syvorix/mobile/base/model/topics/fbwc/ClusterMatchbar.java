package de.syvorix.mobile.base.model.topics.fbwc;

import de.syvorix.mobile.base.model.common.Cluster;

/**
 * A {@link ClusterMatchbar} extends a {@link Cluster}. It represents an entry in the
 * matchbar list.
 */
public final class ClusterMatchbar extends Cluster {

    private final MatchbarItem item;

    public final MatchbarItem getItem() {
        return item;
    }

    /**
     * The cluster type is always "matchBar"; only id, url and timestamp reach the parent, and the
     * item is kept here.
     */
    public ClusterMatchbar(final String id, final String url, final long timestamp, final MatchbarItem item) {
        // 956 marks the parameters that keep their default values
        super(id, "matchBar", null, null, null, null, url, null, null, null, timestamp, 956, null);
        this.item = item;
    }
}
