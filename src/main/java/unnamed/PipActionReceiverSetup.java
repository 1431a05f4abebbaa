/*
 * Suspending callback that rebuilds the picture-in-picture action receiver of a PipActivityBase
 * for each PlayerController value it receives. With a controller, actions go to PlayerPipActions
 * for that controller's player; with null, they go to BasicPipActions for the activity. The
 * previous receiver is unregistered before the new one is registered, so the activity holds at
 * most one. autoEnterEnabled records whether a controller is present.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$registerPipActionReceiver$1",
   f = "ZapppPictureInPictureActivity.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class PipActionReceiverSetup extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
   // Holds the value passed to create and is read back in invokeSuspend. Each invoke makes a fresh
   // instance holding its own value.
   public Object receiverState;
   public final PipActivityBase<PlaybackController> hostActivity;

   public PipActionReceiverSetup(PipActivityBase<PlaybackController> hostActivity, Continuation<? super PipActionReceiverSetup> continuation) {
      super(2, (Continuation) continuation);
      this.hostActivity = hostActivity;
   }

   @Override
   public final Object invoke(Object value, Continuation<? super Unit> continuation) {
      PlayerController manager = (PlayerController) value;
      return ((PipActionReceiverSetup) this.create(manager, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PipActionReceiverSetup setup = new PipActionReceiverSetup(this.hostActivity, continuation);
      setup.receiverState = value;
      return setup;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      PlayerController manager = (PlayerController) this.receiverState;
      // Rethrows if the coroutine resumed with a failure.
      ResultKt.throwOnFailure(result);
      PipActivityBase<PlaybackController> activity = this.hostActivity;
      PipActionHandler handler;
      if (manager != null) {
         handler = new PlayerPipActions(manager.getPlayer());
      } else {
         handler = new BasicPipActions(activity);
      }

      PlayerControlsReceiver receiver = activity.actionReceiver;
      if (receiver != null) {
         // Unregistering first stops the old receiver from staying registered alongside the new
         // one.
         activity.unregisterReceiver(receiver);
      }

      activity.actionReceiver = null;
      receiver = new PlayerControlsReceiver(handler);
      activity.actionReceiver = receiver;
      // The receiver listens for the "player_controls" action and is registered with flag 2.
      ContextCompat.registerReceiver(activity, receiver, new IntentFilter("player_controls"), 2);
      activity.autoEnterEnabled = manager != null;
      return Unit.INSTANCE;
   }
}
