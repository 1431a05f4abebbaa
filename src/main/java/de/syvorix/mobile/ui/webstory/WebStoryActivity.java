package de.syvorix.mobile.ui.webstory;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService;

import unnamed.BackStackRecord;
import unnamed.BaseActivity;
import unnamed.Fragment;
import unnamed.FragmentManager;
import unnamed.Function0;
import unnamed.IntentErrorReporter;
import unnamed.NavArgsLazy;
import unnamed.Reflection;
import unnamed.StateErrorReporter;
import unnamed.WebStoryActivityArgs;

/**
 * Hosts a single WebStoryFragment in the content area, built from the web story in the intent
 * extras.
 */
public final class WebStoryActivity extends BaseActivity {
    /**
     * The arguments are read from the intent extras. A null intent or null extras is reported and
     * yields null instead of a bundle.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebStoryActivityArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Activity activity = WebStoryActivity.this;
            Intent intent = activity.getIntent();
            if (intent == null) {
                IntentErrorReporter.report(activity, " has a null Intent", "Activity ");
                return null;
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras;
            }
            StateErrorReporter.report("Activity ", activity, " has null extras in ", intent);
            return null;
        }
    });

    @Override
    public final void finish() {
        // The transition override comes after super.finish(). From API 34, type 1 is the
        // platform's close-transition constant.
        super.finish();
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(1, 2130772019, 2130772025);
        } else {
            overridePendingTransition(2130772019, 2130772025);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding another one would stack a duplicate. Audio is stopped once, before
        // the story opens.
        if (bundle == null) {
            AudioPlayerService.INSTANCE.stop(this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            WebStoryFragment.Companion companion = WebStoryFragment.INSTANCE;
            String url = ((WebStoryActivityArgs) this.argsLazy.getValue()).getWebStory().url;
            String title = ((WebStoryActivityArgs) this.argsLazy.getValue()).getWebStory().title;
            companion.getClass();
            Fragment fragment = new WebStoryFragment();
            Bundle bundle2 = new Bundle();
            // The fragment reads url and title back under these keys.
            bundle2.putString("de.syvorix.mobile.KEY_URL", url);
            bundle2.putString("de.syvorix.mobile.KEY_TITLE", title);
            fragment.setArguments(bundle2);
            transaction.doAddOp(android.R.id.content, fragment, null, 1);
            transaction.commit();
        }
    }
}
