package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves three unrelated callbacks through one target object, which each method casts to the type
 * it needs, so only the method matching the target's actual type works. removeSelfFromListeners
 * drops the target from a shared observer list, curveValue evaluates a curve, and invoke reports
 * play-when-ready changes to a player listener.
 */
public final class ReadyStateNotifier implements ListenerSet.Event, ChangeListener {
	public final Object target;

	public ReadyStateNotifier(Object obj) {
		this.target = obj;
	}

	public void removeSelfFromListeners() {
		Function2 self = (Function2) this.target;
		synchronized (SnapshotKt.lock) {
			Iterable iterable = (Iterable) SnapshotKt.observers;
			// Builds a new list without the first element equal to the target and swaps it in
			// under the lock, leaving any later duplicates in place.
			ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
			Iterator it = iterable.iterator();
			boolean z = false;
			while (it.hasNext()) {
				Object next = it.next();
				boolean z2 = true;
				if (!z && Checks.areEqual(next, self)) {
					z = true;
					z2 = false;
				}
				if (z2) {
					arrayList.add(next);
				}
			}
			SnapshotKt.observers = arrayList;
			Unit unit = Unit.INSTANCE;
		}
	}

	@Override
	public double curveValue(double d) {
		Curve curve = (Curve) this.target;
		float[] fArr = HdrTransferConstants.TABLE;
		return HdrTransferConstants.evaluate(curve, d);
	}

	@Override
	public void invoke(Object obj) {
		PlayerState playerState = (PlayerState) this.target;
		Player.PlayerListener playerListener = (Player.PlayerListener) obj;
		playerListener.onPlayWhenReadyChanged(playerState.playWhenReady, playerState.playWhenReadyChangeReason);
	}
}
