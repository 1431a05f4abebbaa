package de.syvorix.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.detail.DetailArgs;
import de.syvorix.mobile.ui.hidden.tracking.TrackingShakeDetector;
import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

import unnamed.ActionCallback;
import unnamed.AppSettingsStore;
import unnamed.TeaserKind;
import unnamed.WidgetType;
import unnamed.MainViewModel;
import unnamed.Resource;
import unnamed.ToastDismissAction;
import unnamed.UpdateConfig;

/**
 * The launcher: hosts the navigation graph with the bottom navigation, shows the update that the
 * remote config asks for, and closes only on a second back press.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public UpdateConfig updateConfig;
    public AlertDialog updateDialog;
    private MainViewModel mainViewModel;

    /** The font size chosen in the settings (-1: the system's) applies to the screens of this activity. */
    @Override
    protected void attachBaseContext(Context base) {
        float fontScale = App.ComponentHolder.getComponent().appSettingsProvider.get().getSelectedFontScale2();
        if (fontScale != -1f) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.fontScale = fontScale;
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first start goes to the onboarding, which counts as seen from then on and opens this
        // screen again when it is done.
        AppSettingsStore settings = App.ComponentHolder.getComponent().appSettingsProvider.get();
        if (settings.getOnBoardingVersionSeen2() < 5) {
            settings.updateOnBoardingVersionSeen();
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
            return;
        }
        // Added before the navigation host, whose own callback then pops its back stack first.
        getOnBackPressedDispatcher().addCallback(new ExitConfirmCallback(this));
        setContentView(R.layout.activity_main);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(getBottomNav(), navHost.getNavController());
        getMainViewModel().configState.observe(this, this::onConfigState);
        getMainViewModel().surveyState.observe(this, new ActionCallback(0, this)::invoke);
        // While this activity is resumed, a shake opens the tracking log (a hidden setting).
        new TrackingShakeDetector(this, App.ComponentHolder.getComponent().appSettingsProvider.get()).register(this);
        if (savedInstanceState == null) {
            openExtraAction(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openExtraAction(intent);
    }

    /**
     * An intent of the app's own (a push's bookmark button, the player's way back) opens the
     * article it names, or else My News with the action it carries.
     */
    private void openExtraAction(Intent intent) {
        String detailId = intent.getStringExtra("de.syvorix.mobile.DEEPLINK_DETAIL_ID");
        if (intent.getData() != null || (detailId == null && !intent.hasExtra("de.syvorix.mobile.KEY_EXTRA_ACTION"))) {
            return;
        }
        Bundle args = new Bundle(intent.getExtras());
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (detailId != null) {
            args.putParcelable("detail", new DetailArgs(detailId, null, null));
            navHost.getNavController().navigate(R.id.to_detail, args);
        } else {
            navHost.getNavController().navigate(R.id.to_my_news, args);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // As on the onboarding: the push library sets itself up on the main thread.
        ((BreakingPush) ((App) getApplication()).breakingPushLazy.getValue()).onMainActivityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending mandatory update shows its dialog again on every resume.
        if (updateConfig != null && "mandatory".equals(updateConfig.getUpdateMode())) {
            showUpdateDialog(this, updateConfig);
        }
    }

    @Override
    protected void onDestroy() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    public final BottomNavigationView getBottomNav() {
        return findViewById(2131362586);
    }

    public final MainViewModel getMainViewModel() {
        if (mainViewModel == null) {
            mainViewModel = new ViewModelProvider(this, new AppViewModelFactory()).get(MainViewModel.class);
        }
        return mainViewModel;
    }

    private void onConfigState(Resource<UpdateConfig> resource) {
        // The bottom nav is shown for Success or Loading; other results leave it unchanged. The
        // update dialog appears only when data is non-null.
        if (resource instanceof Resource.Success || resource instanceof Resource.Loading) {
            getBottomNav().setVisibility(View.VISIBLE);
            UpdateConfig config = resource.getData();
            if (config != null) {
                updateConfig = config;
                showUpdateDialog(this, config);
            }
        }
    }

    /**
     * A mandatory update can only be installed; any other can be put off.
     */
    public final void showUpdateDialog(Activity activity, UpdateConfig config) {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        boolean mandatory = "mandatory".equals(config.getUpdateMode());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(mandatory ? R.string.update_message_mandatory : R.string.update_message)
                .setCancelable(!mandatory)
                .setPositiveButton(R.string.update_install, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getStoreUrl()))));
        if (!mandatory) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        updateDialog = builder.show();
    }

    /**
     * The first back press on the start screen only shows a toast; a second one within its time
     * closes the app.
     */
    public static final class ExitConfirmCallback extends OnBackPressedCallback {
        public final Activity activity;
        public Toast exitToast;

        public ExitConfirmCallback(Activity activity) {
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            exitToast = Toast.makeText(activity, R.string.exit_confirm, Toast.LENGTH_SHORT);
            exitToast.show();
            setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(new ToastDismissAction(this), 2000);
        }
    }

    /**
     * Has the component create MainActivity's view model.
     */
    public static final class AppViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) App.ComponentHolder.getComponent().mainViewModel();
        }
    }

    /** Intents that open this screen on an article, as a widget's teaser does. */
    public static final class DeepLinkIntents {
        public static Intent buildIntent(Context context, String articleId, String articleUrl, TeaserKind category,
                WidgetType size, String source) {
            Intent intent = new Intent(context, MainActivity.class).setAction(Intent.ACTION_VIEW)
                    .putExtra("de.syvorix.mobile.DEEPLINK_DETAIL_ID", articleId);
            // The navigation graph's deep links open the article's URL.
            return articleUrl != null ? intent.setData(Uri.parse(articleUrl)) : intent;
        }
    }
}
