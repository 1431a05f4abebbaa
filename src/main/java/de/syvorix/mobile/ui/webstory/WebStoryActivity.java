/*
 * Hosts a web story by reading its URL and title from navigation arguments in the launching
 * Intent's extras and placing a WebStoryFragment into the content view. On first creation it stops
 * audio playback and adds the fragment. After recreation the fragment manager restores the
 * existing fragment instead. Closing plays a dedicated pair of exit animations.
 */
package de.syvorix.mobile.ui.webstory;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavArgsLazy;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentErrors;
import unnamed.WebStoryActivityArgs;

public final class WebStoryActivity extends AppCompatActivity {
    /**
     * The arguments are parsed lazily from the Intent extras on the first getValue call. A missing
     * Intent or missing extras are passed to FragmentErrors.fail with a message, and null is
     * returned.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebStoryActivityArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Activity activity = WebStoryActivity.this;
            Intent intent = activity.getIntent();
            if (intent == null) {
                FragmentErrors.fail(activity, " has a null Intent", "Activity ");
                return null;
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras;
            }
            FragmentErrors.fail(activity, " has null extras in " + intent, "Activity ");
            return null;
        }
    });

    @Override
    public final void finish() {
        super.finish();
        // From API 34, overrideActivityTransition replaces overridePendingTransition; both paths
        // use the same two closing animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(1, R.anim.gallery_close_enter, R.anim.gallery_close_exit);
        } else {
            overridePendingTransition(R.anim.gallery_close_enter, R.anim.gallery_close_exit);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated and the fragment manager already
        // holds the fragment, so adding it again would stack a duplicate.
        if (bundle == null) {
            AudioPlayerService.Companion.stop(this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            WebStoryFragment.Companion companion = WebStoryFragment.INSTANCE;
            String url = ((WebStoryActivityArgs) this.argsLazy.getValue()).getWebStory().url;
            String title = ((WebStoryActivityArgs) this.argsLazy.getValue()).getWebStory().title;
            companion.getClass();
            Fragment fragment = new WebStoryFragment();
            Bundle bundle2 = new Bundle();
            // The URL and title reach the fragment as string arguments under these two keys, with
            // null values stored as given.
            bundle2.putString("de.syvorix.mobile.KEY_URL", url);
            bundle2.putString("de.syvorix.mobile.KEY_TITLE", title);
            fragment.setArguments(bundle2);
            transaction.add(android.R.id.content, fragment, null);
            transaction.commit();
        }
    }
}
