/*
 * Static view helpers for feedback and tracking. They cover an alpha fade, bookmark toggling with
 * a toast and a tracking event, snackbar creation, an error snackbar that tells offline failures
 * from others, touch-feedback attachment, and a naming delegate built from three strings.
 * `showErrorSnackbar` builds its snackbar through `makeSnackbar`.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.common.model.remote.Teaser;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.WeakHashMap;

public final class SnackbarHelper {
    /**
     * The start alpha is applied at once, then the view animates to the target over 200 ms.
     */
    public static void fadeAlpha(View view, float from, float to) {
        view.setAlpha(from);
        ViewPropertyAnimator animator = view.animate();
        animator.alpha(to);
        animator.setDuration(200L);
        animator.start();
    }

    public static final void onBookmarkToggled(ViewGroup viewGroup, BookmarksViewModel bookmarksViewModel, Teaser teaser, boolean z, ModuleInfo moduleInfo) {
        viewGroup.getClass();
        bookmarksViewModel.getClass();
        teaser.getClass();
        // Copies the teaser's display fields into a snapshot, with the last flag false, for
        // `openTeaser`.
        TeaserSnapshot snapshot = new TeaserSnapshot(teaser.getType(), teaser.getContentType(), teaser.getTeaserFormat(), teaser.getTitle(), teaser.getInfoline(), teaser.getLabel(), teaser.getFootline(), teaser.getExternalUrl(), teaser.getEditorialDate(), false);
        // Both branches make the same `openTeaser` call and differ only in which string resource
        // the toast shows, chosen by `z`.
        if (z) {
            bookmarksViewModel.openTeaser(teaser, snapshot, z);
            Context context = viewGroup.getContext();
            context.getClass();
            String string = viewGroup.getResources().getString(2132017181);
            string.getClass();
            ContextToasts.showToast(context, string, 48, 0);
        } else {
            bookmarksViewModel.openTeaser(teaser, snapshot, z);
            Context context = viewGroup.getContext();
            context.getClass();
            String string = viewGroup.getResources().getString(2132017185);
            string.getClass();
            ContextToasts.showToast(context, string, 48, 0);
        }
        // `moduleInfo` is optional; when it is null, the tracking event gets null module name,
        // label and type.
        String moduleName = moduleInfo != null ? moduleInfo.moduleName : null;
        String moduleLabel = moduleInfo != null ? moduleInfo.moduleLabel : null;
        ModuleType moduleType = moduleInfo != null ? moduleInfo.moduleType : null;
        // The event detail carries the teaser title and the `z` flag, so adds and removes are
        // logged under one event name.
        EventDetail.Bookmark detail = new EventDetail.Bookmark(teaser.getTitle(), z);
        Tracker.track(new TrackingEvent(moduleType, moduleName, moduleLabel, null, EventCategory.ACTION, EventName.BOOKMARKS_ADD_OR_REMOVE, detail, null, null, 392), teaser, null, 12);
    }

    public static final Snackbar makeSnackbar(View view, int textRes, int duration) {
        view.getClass();
        int[] buttonStyleAttrs = Snackbar.C;
        Snackbar snackbar = Snackbar.make(view, view.getResources().getText(textRes), duration);
        TextView textView = (TextView) snackbar.i.findViewById(2131362936);
        // The snackbar is returned without being shown; callers must show it.
        return snackbar;
    }

    public static final void setupTouchFeedback(View view) {
        view.getClass();
        ViewCallback callback = new ViewCallback();
        WeakHashMap<View, ViewAnimation> animators = ViewHelper.animatorMap;
        ViewHelper.compat.attach(view, callback);
    }

    public static void showErrorSnackbar(View view, Throwable th) {
        view.getClass();
        th.getClass();
        // Offline causes get resource 2132017607: a `NetworkFailure` with reason `DEVICE_OFFLINE`,
        // a `ConnectException` or an `UnknownHostException`. Every other throwable gets
        // 2132017608. Duration 0 is passed to `Snackbar.make`.
        makeSnackbar(view, (!(th instanceof NetworkFailure) || ((NetworkFailure) th).reason != FailureReason.DEVICE_OFFLINE) && !(th instanceof ConnectException) && !(th instanceof UnknownHostException) ? 2132017608 : 2132017607, 0).j();
    }

    public static final void trackEvent(View view, String prefix, String middle, String suffix) {
        view.getClass();
        prefix.getClass();
        // The name joins prefix, middle and suffix with underscores.
        String name = TextBuilders.finish(new StringBuilder().append(prefix).append("_").append(middle), "_", suffix);
        ViewHelper.applyDelegate(view, new ViewIdNameDelegate(name));
    }
}
