package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

@ClassMarker
public final class AndroidStringResourcesKt {

    public static final ContextProvider contextProvider = new ContextProvider();

    public static final ConfigurationProvider configurationProvider = new ConfigurationProvider();

    /**
     * Reads the current configuration, then returns the string with the given id from the
     * resources of the current context.
     */
    public static final String getString2(int resId, ActionEvent actionEvent) {
        actionEvent.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Resources.getString throws Resources.NotFoundException when resId names no string. The
        // configuration read above is kept even though its value is discarded.
        return ((Context) actionEvent.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(resId);
    }
}
