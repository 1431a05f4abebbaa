/*
 * Dagger module that supplies the bookmarks cluster name, read from a string resource through the
 * given Context and bound under a @Named qualifier.
 */
package de.syvorix.mobile.myzdf.dagger;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dagger.Module;
import dagger.Provides;

import de.syvorix.mobile.myzdf.R;

import javax.inject.Named;

@Module
public final class MyZDFPresenterModule {
    public static final String BOOKMARKS_CLUSTER_NAME = "bookmarksClusterName";
    public static final MyZDFPresenterModule.Companion Companion = new MyZDFPresenterModule.Companion((DefaultConstructorMarker)null);

    @Provides
    @Named("bookmarksClusterName")
    public final String provideBookmarksClusterName(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return context.getString(R.string.cluster_bookmarks_name);
    }

    /**
     * Holds no members; its public constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
