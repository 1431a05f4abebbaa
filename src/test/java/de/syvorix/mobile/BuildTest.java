package de.syvorix.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build: Robolectric loads the resource table that aapt compiled from the app's and the libraries' res/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void resourcesOfTheAppAndItsLibrariesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("heute", context.getString(R.string.app_name));
        assertEquals("de.syvorix.mobile:style/Theme.AppCompat",
                context.getResources().getResourceName(androidx.appcompat.R.style.Theme_AppCompat));
    }
}
