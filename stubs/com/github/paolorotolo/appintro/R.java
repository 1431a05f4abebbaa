/* Stand-in for the AppIntro library's R (see AppIntro.java): its ids are declared in the app's resources. */
package com.github.paolorotolo.appintro;

public final class R {
    public static final class id {
        public static final int skip = de.syvorix.mobile.R.id.skip;
        public static final int done = de.syvorix.mobile.R.id.done;
    }
}
