/*
 * Looks up string resources by name within the package that owns a known string resource. That
 * package is resolved once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pelrivo.breakingpush.firebase.R;

public final class StringResolver {
    public final Resources resources;
    public final String resourcePackageName;

    public StringResolver(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.resourcePackageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String str) {
        Resources resources = this.resources;
        int identifier = resources.getIdentifier(str, "string", this.resourcePackageName);
        // getIdentifier returns 0 when no string of that name exists in the package, so an unknown
        // name yields null.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }
}
