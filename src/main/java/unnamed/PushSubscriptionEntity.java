package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * uid is left out of equals, hashCode and toString, so entities that differ only in it
 * compare equal.
 */
public final class PushSubscriptionEntity {
	public final boolean active;
	public final String id;
	public long uid;

	public PushSubscriptionEntity(String id, boolean active) {
		this.id = id;
		this.active = active;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PushSubscriptionEntity)) {
			return false;
		}
		PushSubscriptionEntity pushSubscriptionEntity = (PushSubscriptionEntity) obj;
		if (!Intrinsics.areEqual(this.id, pushSubscriptionEntity.id) || this.active != pushSubscriptionEntity.active) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the hash codes Java gives true and false; for example, id "a" (hash
		// 97) with active true gives 97*31 + 1231 = 4238.
		return (this.id.hashCode() * 31) + (this.active ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "PushSubscriptionEntity(id=" + this.id + ", active=" + this.active + ")";
	}
}
