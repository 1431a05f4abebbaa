/*
 * Value object pairing a podcast teaser with a hit count; equality, hash and text form all use
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastSearchResult {
    public final int hits;
    public final PodcastTeaser teaser;

    public PodcastSearchResult(PodcastTeaser podcastTeaser, int hits) {
        // getClass() rejects a null teaser with NullPointerException.
        podcastTeaser.getClass();
        this.teaser = podcastTeaser;
        this.hits = hits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastSearchResult)) {
            return false;
        }
        PodcastSearchResult podcastSearchResult = (PodcastSearchResult) obj;
        return Intrinsics.areEqual(this.teaser, podcastSearchResult.teaser) && this.hits == podcastSearchResult.hits;
    }

    @Override
    public final int hashCode() {
        // For a teaser hash of 10 and 3 hits this gives 10 * 31 + 3 = 313.
        return (this.teaser.hashCode() * 31) + this.hits;
    }

    @Override
    public final String toString() {
        return "PodcastSearchResult(teaser=" + this.teaser + ", hits=" + this.hits + ")";
    }
}
