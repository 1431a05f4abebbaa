package unnamed;

import android.content.IntentFilter;

@DebugMetadata(
   c = "de.ralvarex.android.zappp2.pip.ZapppPictureInPictureActivity$registerPipActionReceiver$1",
   f = "ZapppPictureInPictureActivity.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class PipActionReceiverSetup extends SuspendLambda implements Function2 {
   public Object receiverState;
   public final PipActivityBase<PlaybackController> hostActivity;

   public PipActionReceiverSetup(PipActivityBase<PlaybackController> hostActivity, Continuation<? super PipActionReceiverSetup> continuation) {
      super(2, (Continuation) continuation);
      this.hostActivity = hostActivity;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      PlayerManager manager = (PlayerManager) value;
      // Each invocation gets a fresh instance that holds the manager as its state.
      return ((PipActionReceiverSetup) this.create((Continuation) continuation, manager)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      PipActionReceiverSetup setup = new PipActionReceiverSetup(this.hostActivity, continuation);
      setup.receiverState = value;
      return setup;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      PlayerManager manager = (PlayerManager) this.receiverState;
      ResultUtils.throwOnFailure(result);
      PipActivityBase<PlaybackController> activity = this.hostActivity;
      PipActionHandler handler;
      // With a player manager, actions get its session; without one, basic actions are used.
      if (manager != null) {
         handler = new PlayerPipActions(activity.getPlayerControls(), activity.getPlayerActions(), manager.getSession());
      } else {
         handler = new BasicPipActions(activity.getPlayerControls(), activity.getPlayerActions());
      }

      // The old receiver is unregistered and the field cleared before the new one is stored, so at
      // most one receiver stays registered for the activity.
      PlayerControlsReceiver receiver = activity.insetsHelper;
      if (receiver != null) {
         activity.unregisterReceiver(receiver);
      }

      activity.insetsHelper = null;
      receiver = new PlayerControlsReceiver(handler);
      activity.insetsHelper = receiver;
      ReceiverCompat.registerReceiver(activity, receiver, new IntentFilter("player_controls"), 2);
      // Auto-enter is enabled only when a player manager exists.
      activity.autoEnterEnabled = manager != null;
      return Unit.INSTANCE;
   }
}
