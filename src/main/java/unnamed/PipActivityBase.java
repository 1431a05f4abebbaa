package unnamed;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.Window;

import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

/**
 * Base activity that shows a player either full screen or in picture-in-picture, driven by args
 * read from its launch intent. Subclasses supply the player manager and the content.
 */
public abstract class PipActivityBase<VideoConfig extends PlaybackController> extends kr {

    /**
     * Shared across all instances. Each emission makes every activity collecting it in onCreate
     * finish through finishAndReturnToApp.
     */
    public static final t59 CLOSE_REQUESTS = v59.c(1, 5, null);

    static {
        new Rational(16, 9);
    }

    public final br1 disposables;

    public PipReceiver pipReceiver;
    /**
     * Starts false. It becomes true only when entry in onCreate succeeds or when the system
     * reports a mode change.
     */
    public final ok9 pipModeState = x91.a(Boolean.FALSE);
    /**
     * Starts empty and falls back to empty when a config has no section or the section has no
     * title.
     */
    public final e67 currentTitle = gx8.l("");
    public ZapppPipActivityArgs pipActivityArgs;
    public PipController pipController;
    public final xs9 argsState = new xs9<>(new PipStateInitializer(1, this));
    public boolean autoEnterEnabled;
    /**
     * Back press never does the default back step. It always finishes the task and may open the
     * parent.
     */
    public final fv6 backPressCallback = new fv6(true) {
        @Override
        public final void b() {
            PipActivityBase.this.finishAndReturnToApp();
        }
    };
    public final xs9 orientationState = new xs9<>(new OrientationInitializer(1, this));

    public abstract PlayerManager<VideoConfig> getPlayerViewModel();

    public abstract void renderContent(int newMode, qd1 applier, z36 modifier, boolean inPipMode);

    public PipActivityBase() {
        br1 disposable = new br1();
        this.disposables = disposable;
    }

    public final PlayerHolder getPipState() {
        return (PlayerHolder) this.argsState.getValue();
    }

    /**
     * Never returns null: before onCreate assigns the args, this throws.
     */
    public final ZapppPipActivityArgs getPipActivityArgs() {
        ZapppPipActivityArgs zapppPipActivityArgs = this.pipActivityArgs;
        if (zapppPipActivityArgs != null) {
            return zapppPipActivityArgs;
        }
        uo4.f("zapppPipActivityArgs");
        throw null;
    }

    /**
     * A null config throws here. The title becomes "" when either the section or its title is
     * null.
     */
    public void onVideoConfigLoaded(VideoConfig config) {
        config.getClass();
        PlaybackController.Section section = config.getSection();
        String sectionTitle;
        if (section != null) {
            sectionTitle = section.title;
        } else {
            sectionTitle = null;
        }
        String str = sectionTitle == null ? "" : sectionTitle;
        this.currentTitle.setValue(str);
        // the comparison result is discarded
        uo4.b(config.getId(), getPipActivityArgs().videoId);
    }

    /**
     * Does nothing while in picture-in-picture. Only the controller class depends on the API
     * level; the same two calls are made on every level.
     */
    public final void setupWindowInsets() {
        if (!isInPipMode()) {
            Window window = getWindow();
            View findViewById = findViewById(android.R.id.content);
            ng9 viewController = new ng9(findViewById);
            xm1 insetsController = Build.VERSION.SDK_INT >= 35
                ? new qbb(window, viewController)
                : Build.VERSION.SDK_INT >= 30
                ? new pbb(window, viewController)
                : Build.VERSION.SDK_INT >= 26
                ? new obb(window, viewController)
                : Build.VERSION.SDK_INT >= 23
                ? new nbb(window, viewController)
                : new mbb(window, viewController);
            insetsController.c(519);
            insetsController.g();
        }
    }

    public final boolean isInPipMode() {
        return (Boolean) this.pipModeState.getValue();
    }

    /**
     * Only a PrioritizedPlayerHolder gets a new priority; other holders are left unchanged. true
     * selects pipPriority, false selects fullscreenPriority.
     */
    public final void applyPipSize(boolean enable) {
        PlayerHolder state = getPipState();
        PrioritizedPlayerHolder sizeable;
        if (state instanceof PrioritizedPlayerHolder) {
            sizeable = (PrioritizedPlayerHolder) state;
        } else {
            sizeable = null;
        }
        if (sizeable != null) {
            sizeable.priority = enable ? getPipActivityArgs().pipPriority : getPipActivityArgs().fullscreenPriority;
        }
    }

    /**
     * Params are pushed only on API 26+, with support present, and while a_4.d is at STARTED or
     * later.
     */
    public final void updatePipParams(boolean fromClose, boolean fromBackPress) {
        if (PipSupport.isSupported(this) && Build.VERSION.SDK_INT >= 26) {
            if (a_4.d.compareTo(o85.b.STARTED) >= 0) {
                PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, fromClose, fromBackPress);
                setPictureInPictureParams(pictureInPictureParams);
            }
        }
    }

    /**
     * Every entry path goes through here, so the pip priority is applied before the system is
     * asked to switch. A null params argument throws.
     */
    @Override
    public final boolean enterPictureInPictureMode(PictureInPictureParams params) {
        params.getClass();
        applyPipSize(true);
        return super.enterPictureInPictureMode(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object parcelableExtra;
        // Below API 34 the extra is read untyped and discarded unless it is an instance of the
        // args class.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableExtra = PipArgsReader.read(intent);
        } else {
            parcelableExtra = intent.getParcelableExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            if (!ZapppPipActivityArgs.class.isInstance(parcelableExtra)) {
                parcelableExtra = null;
            }
        }
        // Every later step assumes pipActivityArgs is set, so setup stops entirely when the args
        // are missing.
        if (parcelableExtra == null) {
            ExecutorComponent.fail("No arguments provided");
            return;
        }
        this.pipActivityArgs = (ZapppPipActivityArgs) parcelableExtra;
        // The copy is stored both in the field and back into the intent. A recreation from this
        // intent then reads the copy instead of the original request.
        if (getPipActivityArgs().isPipRequest) {
            ZapppPipActivityArgs args = ZapppPipActivityArgs.copy(getPipActivityArgs(), null, null, 251);
            this.pipActivityArgs = args;
            getIntent().putExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS", args);
            if (PipSupport.isSupported(this)) {
                PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, false, true);
                // pipModeState turns true only if the system accepted entry. A pip request never
                // sets up window insets here.
                if (enterPictureInPictureMode(pictureInPictureParams)) {
                    this.pipModeState.k(null, Boolean.TRUE);
                }
            }
        } else {
            setupWindowInsets();
        }
        ((OrientationController) this.orientationState.getValue()).activity.setRequestedOrientation(getPipActivityArgs().requestedOrientation);
        getWindow().getDecorView().setBackgroundColor(ep1.b(this, android.R.color.black));
        h91.a(this, new ca1(1624704258, true, new PipContentLambda(1, this)));
        // Registered with this activity as owner, so the back callback follows its lifecycle.
        e().a(this, this.backPressCallback);
        // Player state is collected through launchInScope, so collection is bound to this
        // activity's lifecycle.
        he3<PlayerState> flowStartWith = getPlayerViewModel().observePlayerState(getPipState());

        PipActionReceiverSetup pipActionReceiverSetup = new PipActionReceiverSetup(this, null);
        wf3 alpha = new wf3(flowStartWith, pipActionReceiverSetup);

        PipReceiverUnregister pipReceiverUnregister = new PipReceiverUnregister(this, null);
        re3 locked = new re3(alpha, pipReceiverUnregister);
        launchInScope(this, locked, this);

        PlayerManager<VideoConfig> playerViewModel = getPlayerViewModel();
        PlayerHolder state = getPipState();
        playerViewModel.getClass();
        state.getClass();
        // Each emitted config reaches onVideoConfigLoaded through ConfigCollector.
        he3<VideoConfig> flowC = playerViewModel.configHolder.observeConfig(state);

        ConfigCollector configCollector = new ConfigCollector(null);
        wf3 beta = new wf3(new vf3(flowC), configCollector);

        ym1.p(beta, a95.a(a_4));
        CloseCollector closeCollector = new CloseCollector(null);
        launchInScope(this, new wf3(CLOSE_REQUESTS, closeCollector), this);
        // Created last, after all flows are wired, and shares the same pip state holder.
        this.pipController = new PipController(getPlayerViewModel(), a95.a(a_4), getPipState(), this);
    }

    /**
     * Starts collecting flow in a LifecycleCollector that uses owner's lifecycle.
     */
    public static void launchInScope(PipActivityBase receiver, he3 flow, PipActivityBase owner) {
        d95 lifecycle = owner.a_4;
        pk0.f(ut1.f(a95.a(lifecycle), hv2.a), null, null, new LifecycleCollector(lifecycle, flow, null), 3);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        newConfig.getClass();
        // Below API 26 neither super nor pipModeState is updated.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.pipModeState.k(null, Boolean.valueOf(isInPictureInPictureMode));
        // Leaving picture-in-picture restores the insets; while in it, the call does nothing.
        setupWindowInsets();
    }

    @Override
    public final void onStop() {
        // A stop while in picture-in-picture and at the root of its task also ends the task, so no
        // empty task is left behind.
        if (isInPipMode() && isTaskRoot()) {
            finishAndRemoveTask();
        }
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Manual entry on leaving happens only below API 31; from 31 on, this path does nothing.
        if (PipSupport.isSupported(this) && Build.VERSION.SDK_INT < 31) {
            PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, true, false);
            enterPictureInPictureMode(pictureInPictureParams);
        }
    }

    /**
     * Does nothing outside picture-in-picture. The fullscreen priority is restored before the task
     * is removed.
     */
    public final void closePip() {
        if (isInPipMode()) {
            applyPipSize(false);
            finishAndRemoveTask();
        }
    }

    /**
     * The task is always removed. The parent is started only when a parent intent exists and the
     * args ask for it.
     */
    public final void finishAndReturnToApp() {
        Intent parentActivityIntent = ch6.a(this);
        if (parentActivityIntent == null) {
            finishAndRemoveTask();
        } else {
            finishAndRemoveTask();
            if (getPipActivityArgs().navigateToParentWhenFinishing) {
                startActivity(parentActivityIntent.addFlags(537001984));
            }
        }
    }

    @x02(c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$onCreate$2", f = "ZapppPictureInPictureActivity.kt", l = {}, m = "invokeSuspend", v = 2)
    private final class CloseCollector extends ds9 implements nr3 {
        CloseCollector(cq1<? super CloseCollector> continuation) {
            super(2, (cq1) continuation);
        }

        @Override
        public final cq1 o(cq1 continuation, Object value) {
            return new CloseCollector(continuation);
        }

        @Override
        public final Object m(Object value, Object continuation) {
            gra unit = (gra) value;
            return ((CloseCollector) o((cq1) continuation, unit)).r(gra.a);
        }

        @Override
        public final Object r(Object result) {
            cd8.b(result);
            PipActivityBase.this.finishAndReturnToApp();
            return gra.a;
        }
    }

    @x02(c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$onCreate$1", f = "ZapppPictureInPictureActivity.kt", l = {}, m = "invokeSuspend", v = 2)
    private final class ConfigCollector extends ds9 implements nr3 {

        public Object config;

        ConfigCollector(cq1<? super ConfigCollector> continuation) {
            super(2, (cq1) continuation);
        }

        @Override
        public final cq1 o(cq1 continuation, Object value) {
            ConfigCollector configCollector = new ConfigCollector(continuation);
            configCollector.config = value;
            return configCollector;
        }

        @Override
        public final Object m(Object value, Object continuation) {
            PlaybackController videoConfig = (PlaybackController) value;
            return ((ConfigCollector) o((cq1) continuation, videoConfig)).r(gra.a);
        }

        @Override
        public final Object r(Object result) {
            PlaybackController config = (PlaybackController) this.config;
            cd8.b(result);
            PipActivityBase.this.onVideoConfigLoaded((VideoConfig) config);
            return gra.a;
        }
    }
}
