/*
 * Static helpers that act on an Android Context: walking wrapper contexts to reach an Activity,
 * reading theme attributes, checking the picture-in-picture app-op, building and launching a
 * tracked share chooser, and showing a custom toast or an action snackbar. None of the methods
 * keep state between calls; each reads what it needs from the context passed in.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import de.syvorix.mobile.R;

import okhttp3.HttpUrl;
import timber.log.Timber;

public final class ContextUtils {

    /**
     * Gets an Activity from a Context. May return null.
     */
    public static final Activity getActivity(Context context) {
        // Unwraps one ContextWrapper layer per recursive call until an Activity appears; a plain
        // Context, or a wrapper whose base is null, ends in the logged error and a null result.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return getActivity(baseContext);
        } else {
            Timber.e("Wrong type of context");
            return null;
        }
    }

    /**
     * Resolves an integer property from a theme.
     */
    public static final int resolveThemeInt(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // The final true resolves references, so an attribute that points at another resource
        // yields the target's data rather than the reference.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * Resolves a selectable background drawable from a theme.
     */
    public static final Drawable resolveRippleDrawable(Context context, boolean alternative) {
        int attr = R.attr.selectableItemBackground;
        // True picks the borderless ripple, which may draw outside the view's bounds; false keeps
        // the bounded one.
        if (alternative) {
            attr = R.attr.selectableItemBackgroundBorderless;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // The drawable is looked up by resourceId, so the attribute must resolve to a drawable
        // resource rather than an inline color value.
        return context.getDrawable(typedValue.resourceId);
    }

    /**
     * Returns whether or not Picture in Picture is supported.
     */
    public static final boolean isPipSupported(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Picture-in-picture needs API 26, so below that the app-op is never queried; from there
        // both branches return true only when checkOpNoThrow reports 0 (MODE_ALLOWED) for this
        // app's uid and package, and false when the AppOpsManager is unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (appOpsManager != null && appOpsManager.checkOpNoThrow("android:picture_in_picture", Process.myUid(),
                    context.getPackageName()) == 0) {
                return true;
            }
            return false;
        } else if (appOpsManager == null || appOpsManager.checkOpNoThrow(
                "android:picture_in_picture", Process.myUid(), context.getPackageName()) != 0) {
            return false;
        } else {
            return true;
        }
    }

    public static final void shareLink(Context context, String title, String link, TrackingEvent trackingEvent) {
        Intent intent = new Intent("android.intent.action.SEND");
        String url = link;
        HttpUrl parsed = HttpUrl.Companion.parse(url);
        // HttpUrl parsing returns null for text that is not an http or https URL; such a link is
        // shared exactly as given, without the campaign parameters.
        if (parsed != null) {
            // Adds campaign tracking parameters to the shared link.
            url = parsed.newBuilder().addQueryParameter("at_medium", "Social Media")
                    .addQueryParameter("at_campaign", "SampleNewsApp").addQueryParameter("at_specific", "SampleNews")
                    .addQueryParameter("at_content", "Android").build().toString();
        }
        // The body text is formatted from the title and the possibly tagged url, while the subject
        // uses the title alone.
        String string = context.getString(2132020793, new Object[]{title, url});
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(2132020794, title));
        intent.putExtra("android.intent.extra.TEXT", string);
        NewsAction.ShareAction shareAction = NewsAction.ShareAction.SHARE;
        // The share is tracked before the chooser opens, so it is counted even if the user then
        // cancels the chooser.
        Tracker.track(new TrackingEventParams(null, null, null, title, TrackingCategory.ACTION, trackingEvent, shareAction, null, null, 391), null, null, 14);
        context.startActivity(Intent.createChooser(intent, context.getString(2132020792)));
    }

    @SuppressLint({"InflateParams"})
    public static final Toast showToast(Context context, String text, int gravity, int duration) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View inflate = layoutInflater.inflate(2131558615, null);
        // The inflated layout's root must itself be a TextView, since it is cast directly and used
        // as the toast's whole view.
        TextView textView = (TextView) inflate;
        textView.setText(text);
        Toast toast = new Toast(context);
        // Only the vertical offset is set, taken in pixels from a dimension resource; the
        // horizontal offset stays 0.
        toast.setGravity(gravity, 0, context.getResources().getDimensionPixelOffset(2131166243));
        toast.setDuration(duration);
        toast.setView(textView);
        toast.show();
        return toast;
    }

    public static final void showSnackbar(Context context, View view) {
        // A positive duration is read as milliseconds, so the snackbar stays for 10 seconds unless
        // it is dismissed or its action is tapped.
        Snackbar snackbar = Snackbar.make(view, context.getString(2132017708), 10000);
        snackbar.setAction(context.getString(2132020657), new SnackbarActionListener(context));
        snackbar.show();
    }
}
