/*
 * Base activity that shows player content either full screen or in picture-in-picture, with
 * subclasses supplying the PlayerManager through getViewModel. onCreate reads the parcelable args
 * extra, may enter picture-in-picture at once, sets the content, and starts three flows: player
 * updates, video config updates that refresh the title, and the shared CLOSE_REQUESTS stream that
 * finishes the activity. pipModeState is the shared mode flag; it is read by isInPipMode and the
 * content, and updated on entry and in onPictureInPictureModeChanged. applyPipSize moves the
 * player holder's priority between the pip and fullscreen values. getPipActivityArgs throws until
 * onCreate stores the args, so nearly every other method depends on onCreate having succeeded.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

public abstract class PipActivityBase<VideoConfig extends PlaybackController> extends AppCompatActivity implements PipContent {

    /**
     * Shared by all instances. It has no replay and a one-slot buffer that drops the oldest entry,
     * so emit never suspends and only the newest pending request is kept. A request emitted while
     * no activity is collecting (collection runs only while STARTED) is lost.
     */
    public static final MutableSharedFlow<Unit> CLOSE_REQUESTS = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    static {
        new Rational(16, 9);
    }

    /**
     * Starts false; writes here recompose the content, which receives this flow in onCreate.
     */
    public final MutableStateFlow<Boolean> pipModeState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Compose state for the section title; it starts empty and only onVideoConfigLoaded sets it.
     */
    public final MutableState<String> currentTitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Null until onCreate reads the intent extra; access goes through getPipActivityArgs, which
     * throws while it is null.
     */
    public ZapppPipActivityArgs pipActivityArgs;
    public PipController pipController;
    public PlayerControlsReceiver actionReceiver;
    /**
     * Built on the first getPlayerViewModel call, so the args must already be stored; the holder
     * starts at the fullscreen priority.
     */
    public final Lazy argsState = LazyKt.lazy(() -> new PrioritizedPlayerHolder(this, getPipActivityArgs().fullscreenPriority));
    /**
     * Read each time picture-in-picture params are built; this class only reads it.
     */
    public boolean autoEnterEnabled;
    /**
     * Constructed enabled and registered in onCreate with this activity as lifecycle owner, so
     * back presses go to finishAndReturnToApp instead of the default handling.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            PipActivityBase.this.finishAndReturnToApp();
        }
    };

    public abstract PlayerManager<VideoConfig> getViewModel();

    public final PlayerHolder2 getPlayerViewModel() {
        // The cast always succeeds because the lazy value is created as a PrioritizedPlayerHolder.
        return (PlayerHolder2) this.argsState.getValue();
    }

    public final ZapppPipActivityArgs getPipActivityArgs() {
        ZapppPipActivityArgs zapppPipActivityArgs = this.pipActivityArgs;
        if (zapppPipActivityArgs != null) {
            return zapppPipActivityArgs;
        }
        throw new IllegalStateException("zapppPipActivityArgs");
    }

    public void onVideoConfigLoaded(VideoConfig config) {
        // A null config throws here; a null section or a null title both become the empty string,
        // so currentTitle never holds null.
        config.getClass();
        PlaybackController.Section section = config.getSection();
        String sectionTitle;
        if (section != null) {
            sectionTitle = section.title;
        } else {
            sectionTitle = null;
        }
        this.currentTitle.setValue(sectionTitle == null ? "" : sectionTitle);
    }

    public final void setupWindowInsets() {
        // Skipped in pip mode; full screen hides the system bars named by the type mask passed to
        // hide and lets a swipe show them briefly.
        if (!isInPipMode()) {
            Window window = getWindow();
            View findViewById = findViewById(android.R.id.content);
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, findViewById);
            insetsController.hide(519);
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    public final boolean isInPipMode() {
        return this.pipModeState.getValue();
    }

    public final void applyPipSize(boolean enable) {
        PlayerHolder2 state = getPlayerViewModel();
        PrioritizedPlayerHolder sizeable;
        // Only a PrioritizedPlayerHolder has a priority to change; any other holder type is left
        // as is.
        if (state instanceof PrioritizedPlayerHolder) {
            sizeable = (PrioritizedPlayerHolder) state;
        } else {
            sizeable = null;
        }
        if (sizeable != null) {
            sizeable.priority = enable ? getPipActivityArgs().pipPriority : getPipActivityArgs().fullscreenPriority;
        }
    }

    public final void updatePipParams(boolean fromClose, boolean fromBackPress) {
        // Does nothing below API 26, when pip is unsupported, or before the lifecycle reaches
        // STARTED; the two flags pass straight into the params builder.
        if (ContextUtils.isPipSupported(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, fromClose, fromBackPress);
                setPictureInPictureParams(pictureInPictureParams);
            }
        }
    }

    @Override
    public final boolean enterPictureInPictureMode(PictureInPictureParams params) {
        params.getClass();
        // The pip priority is set before the system call and stays set even when entry is refused.
        applyPipSize(true);
        return super.enterPictureInPictureMode(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object parcelableExtra;
        // Android 14 and later use the typed getter; older versions use the untyped one and treat
        // a value of another class as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcelableExtra = intent.getParcelableExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS", ZapppPipActivityArgs.class);
        } else {
            parcelableExtra = intent.getParcelableExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            if (!ZapppPipActivityArgs.class.isInstance(parcelableExtra)) {
                parcelableExtra = null;
            }
        }
        // With no usable args the error is reported, and if fail returns, onCreate stops before
        // content, flows and pipController are set up.
        if (parcelableExtra == null) {
            ErrorReporter.fail("No arguments provided");
            return;
        }
        this.pipActivityArgs = (ZapppPipActivityArgs) parcelableExtra;
        if (getPipActivityArgs().isPipRequest) {
            // The copy replaces both the field and the intent extra, so later reads of either see
            // the same args.
            ZapppPipActivityArgs args = ZapppPipActivityArgs.copy(getPipActivityArgs(), null, null, 251);
            this.pipActivityArgs = args;
            getIntent().putExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS", args);
            // Enters pip immediately; pipModeState turns true only when the system accepts the
            // request.
            if (ContextUtils.isPipSupported(this)) {
                PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, false, true);
                if (enterPictureInPictureMode(pictureInPictureParams)) {
                    this.pipModeState.setValue(Boolean.TRUE);
                }
            }
        } else {
            setupWindowInsets();
        }
        setRequestedOrientation(getPipActivityArgs().requestedOrientation);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, android.R.color.black));
        // The content receives pipModeState, so the UI follows mode changes without further calls.
        ComponentActivityKt.setContent(this, null, PipContentLambda.content(this, pipModeState));
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
        // getPlayerViewModel builds the holder from the args, which is why this comes after the
        // args are stored.
        Flow<PlayerController> flowStartWith = getViewModel().observePlayer(getPlayerViewModel());

        PipActionReceiverSetup pipActionReceiverSetup = new PipActionReceiverSetup((PipActivityBase) this, null);
        Flow alpha = FlowKt.onEach(flowStartWith, pipActionReceiverSetup);

        PipReceiverUnregister pipReceiverUnregister = new PipReceiverUnregister((PipActivityBase) this, null);
        Flow locked = FlowKt.onCompletion(alpha, pipReceiverUnregister);
        // Collection restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below. PipActionReceiverSetup runs for each emitted player, and
        // PipReceiverUnregister runs whenever a collection ends, including on each stop.
        launchInScope(this, locked, this);

        PlayerManager<VideoConfig> playerViewModel = getViewModel();
        PlayerHolder2 state = getPlayerViewModel();
        playerViewModel.getClass();
        state.getClass();
        // Null configs are filtered out before they reach ConfigCollector.
        Flow<VideoConfig> flowC = playerViewModel.configHolder.observeVideoConfig(state);

        ConfigCollector configCollector = new ConfigCollector(null);
        Flow beta = FlowKt.onEach(FlowKt.filterNotNull(flowC), configCollector);

        // Unlike the player and close flows, config collection is not tied to STARTED; it runs for
        // the whole lifecycle scope.
        FlowKt.launchIn(beta, LifecycleOwnerKt.getLifecycleScope(this));
        CloseCollector closeCollector = new CloseCollector(null);
        launchInScope(this, FlowKt.onEach(CLOSE_REQUESTS, closeCollector), this);
        // Created last, after the view model and holder exist.
        this.pipController = new PipController(getViewModel(), getPlayerViewModel(), this);
    }

    public static void launchInScope(PipActivityBase receiver, Flow flow, PipActivityBase owner) {
        // The flow is wrapped with flowWithLifecycle at STARTED and launched in the owner's
        // lifecycle scope, so it is cancelled when the owner is destroyed.
        Lifecycle lifecycle = owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        newConfig.getClass();
        // Below API 26 neither super nor any state update runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The order matters: the flag is set first because setupWindowInsets reads it through
        // isInPipMode.
        this.pipModeState.setValue(Boolean.valueOf(isInPictureInPictureMode));
        applyPipSize(isInPictureInPictureMode);
        setupWindowInsets();
    }

    @Override
    public final void onStop() {
        // A pip activity that is its task's root removes the whole task when it stops.
        if (isInPipMode() && isTaskRoot()) {
            finishAndRemoveTask();
        }
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Entry on leaving is triggered by hand only below API 31 (Android 12), passing true and
        // false as the two flags.
        if (ContextUtils.isPipSupported(this) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PictureInPictureParams pictureInPictureParams = PictureInPictureHelper.buildParams(this, getPipActivityArgs().dimensionRational, this.autoEnterEnabled, true, false);
            enterPictureInPictureMode(pictureInPictureParams);
        }
    }

    public final void closePip() {
        // Outside pip this does nothing; inside, the priority returns to the fullscreen value
        // before the task is removed.
        if (isInPipMode()) {
            applyPipSize(false);
            finishAndRemoveTask();
        }
    }

    public final void finishAndReturnToApp() {
        // The task is removed in both branches; the parent is started afterwards only when an
        // intent exists and the args ask for it.
        Intent parentActivityIntent = NavUtils.getParentActivityIntent(this);
        if (parentActivityIntent == null) {
            finishAndRemoveTask();
        } else {
            finishAndRemoveTask();
            if (getPipActivityArgs().navigateToParentWhenFinishing) {
                startActivity(parentActivityIntent.addFlags(537001984));
            }
        }
    }

    /**
     * Runs for each close request, ignoring its value, and finishes through finishAndReturnToApp.
     */
    @DebugMetadata(c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$onCreate$2", f = "ZapppPictureInPictureActivity.kt", l = {}, m = "invokeSuspend", v = 2)
    private final class CloseCollector extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
        CloseCollector(Continuation<? super CloseCollector> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new CloseCollector(continuation);
        }

        @Override
        public final Object invoke(Object value, Continuation<? super Unit> continuation) {
            Unit unit = (Unit) value;
            return ((CloseCollector) create(unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            PipActivityBase.this.finishAndReturnToApp();
            return Unit.INSTANCE;
        }
    }

    /**
     * create stores the emitted config, and invokeSuspend passes it on to onVideoConfigLoaded.
     */
    @DebugMetadata(c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$onCreate$1", f = "ZapppPictureInPictureActivity.kt", l = {}, m = "invokeSuspend", v = 2)
    private final class ConfigCollector extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

        public Object config;

        ConfigCollector(Continuation<? super ConfigCollector> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            ConfigCollector configCollector = new ConfigCollector(continuation);
            configCollector.config = value;
            return configCollector;
        }

        @Override
        public final Object invoke(Object value, Continuation<? super Unit> continuation) {
            PlaybackController videoConfig = (PlaybackController) value;
            return ((ConfigCollector) create(videoConfig, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            PlaybackController config = (PlaybackController) this.config;
            ResultKt.throwOnFailure(result);
            PipActivityBase.this.onVideoConfigLoaded((VideoConfig) config);
            return Unit.INSTANCE;
        }
    }
}
