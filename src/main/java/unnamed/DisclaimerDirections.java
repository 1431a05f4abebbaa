/*
 * Navigation directions to the disclaimer destination that carry the page type in a bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

/** Opens the disclaimer page with the document of the given type. */
public final class DisclaimerDirections implements NavDirections {
    public final DisclaimerType type;

    public DisclaimerDirections(DisclaimerType type) {
        this.type = type;
    }

    @Override
    public final int getActionId() {
        return R.id.disclaimerFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "type", so the destination has to read that same key.
        bundle.putSerializable("type", type);
        return bundle;
    }
}
