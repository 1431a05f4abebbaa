/*
 * Immutable holder for an article, its disclaimer entries and optional tracking data, with
 * equality and hashing over all three fields.
 */
package unnamed;

import de.syvorix.common.model.remote.Tracking;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DisclaimerContentState {

    @Override
    public final String toString() {
        return "DisclaimerStateContentWrapper(basicDocument=" + this.basicDocument + ", disclaimerData=" + this.disclaimerData + ", tracking=" + this.tracking + ")";
    }

    public final Article basicDocument;
    public final ArrayList disclaimerData;
    public final Tracking tracking;

    public DisclaimerContentState(Article basicDocument, ArrayList disclaimerData, Tracking tracking) {
        this.basicDocument = basicDocument;
        this.disclaimerData = disclaimerData;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclaimerContentState)) {
            return false;
        }
        DisclaimerContentState disclaimerContentState = (DisclaimerContentState) obj;
        // basicDocument and tracking use a null-tolerant comparison, while disclaimerData is
        // dereferenced directly and so must be non-null.
        return Intrinsics.areEqual(this.basicDocument, disclaimerContentState.basicDocument) && this.disclaimerData.equals(disclaimerContentState.disclaimerData) && Intrinsics.areEqual(this.tracking, disclaimerContentState.tracking);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, so basicDocument must be non-null here. With hashes
        // 2, 3 and 5 for basicDocument, disclaimerData and tracking, (3 + 2*31)*31 + 5 = 2020. A
        // null tracking adds 0.
        int hash = (this.disclaimerData.hashCode() + (this.basicDocument.hashCode() * 31)) * 31;
        Tracking tracking = this.tracking;
        return hash + (tracking == null ? 0 : tracking.hashCode());
    }
}
