/*
 * Immutable set of run conditions: network type, charging, idle, battery, storage, and content-URI
 * triggers with their delays. The no-argument constructor gives the unconstrained NONE value, the
 * copy constructor duplicates another instance, and the full constructor takes every field. equals
 * and hashCode cover every field, with the network request compared after unwrapping it from its
 * holder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;

import java.util.Set;

public final class NetworkConstraints {
    /**
     * Shared unconstrained instance built by the no-argument constructor.
     */
    public static final NetworkConstraints NONE = new NetworkConstraints();
    /**
     * Holds an optional platform NetworkRequest; getNetworkRequest casts its stored object.
     */
    public final NetworkRequestHolder requestWrapper;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /**
     * Both delays are -1 in the unconstrained default; equals and hashCode compare them as raw
     * longs.
     */
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<ContentUriTrigger> contentUriTriggers;

    public NetworkConstraints() {
        NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        EmptyImmutableSet contentUriTriggers = EmptyImmutableSet.INSTANCE;
        // The holder wraps a null request, so getNetworkRequest returns null and hashCode adds 0
        // for it.
        NetworkRequestHolder requestWrapper = new NetworkRequestHolder(null);
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = contentUriTriggers;
        this.requestWrapper = requestWrapper;
    }

    /**
     * Shares the other instance's trigger set and request holder by reference instead of copying
     * them.
     */
    @SuppressLint({"NewApi"})
    public NetworkConstraints(NetworkConstraints other) {
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requestWrapper = other.requestWrapper;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    /**
     * Argument order differs from field order: the holder comes first and the four booleans are
     * charging, idle, battery-not-low and storage-not-low in that order.
     */
    public NetworkConstraints(NetworkRequestHolder requestWrapper, NetworkType networkType, boolean z, boolean z2, boolean z3, boolean z4, long j, long j2, Set<ContentUriTrigger> contentUriTriggers) {
        this.requiredNetworkType = networkType;
        this.requiresCharging = z;
        this.requiresDeviceIdle = z2;
        this.requiresBatteryNotLow = z3;
        this.requiresStorageNotLow = z4;
        this.contentTriggerUpdateDelayMillis = j;
        this.contentTriggerMaxDelayMillis = j2;
        this.contentUriTriggers = contentUriTriggers;
        this.requestWrapper = requestWrapper;
    }

    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.requestWrapper.request;
    }

    /**
     * Below API level 24 this reports true even for an empty set; from 24 on it is true only when
     * at least one trigger is present.
     */
    public final boolean hasContentUriTriggers() {
        return Build.VERSION.SDK_INT < 24 || (!this.contentUriTriggers.isEmpty());
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; null or any other type is unequal.
        if (obj == null || !NetworkConstraints.class.equals(obj.getClass())) {
            return false;
        }
        NetworkConstraints other = (NetworkConstraints) obj;
        if (this.requiresCharging != other.requiresCharging || this.requiresDeviceIdle != other.requiresDeviceIdle || this.requiresBatteryNotLow != other.requiresBatteryNotLow || this.requiresStorageNotLow != other.requiresStorageNotLow) {
            return false;
        }
        if (this.contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) {
            return false;
        }
        if (this.contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) {
            return false;
        }
        // The requests are unwrapped from their holders, so two different holders with equal
        // requests compare equal.
        if (!ComparisonUtilsKt.objectEquals(getNetworkRequest(), other.getNetworkRequest())) {
            return false;
        }
        if (this.requiredNetworkType != other.requiredNetworkType) {
            return false;
        }
        return ComparisonUtilsKt.objectEquals(this.contentUriTriggers, other.contentUriTriggers);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final int hashCode() {
        // Standard 31-multiplier chain in the order type, four flags, both delays, triggers,
        // request; each flag adds 1 or 0, and each long is folded to an int by xoring its two
        // halves.
        int hashCode = this.requiredNetworkType.hashCode() * 31;
        int i = 1;
        int i2 = (hashCode + (this.requiresCharging ? 1 : 0)) * 31;
        int i3 = (i2 + (this.requiresDeviceIdle ? 1 : 0)) * 31;
        int i4 = (i3 + (this.requiresBatteryNotLow ? 1 : 0)) * 31;
        if (!this.requiresStorageNotLow) {
            i = 0;
        }
        int i5 = (i4 + i) * 31;
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        // For -1, j ^ (j >>> 32) is 0xFFFFFFFF00000000, whose low int is 0, so the default delays
        // add nothing.
        int i6 = (this.contentUriTriggers.hashCode() + ((((i5 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31)) * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null request contributes 0.
        return i6 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final String toString() {
        // Labels the output "Constraints" and leaves out the request holder.
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /**
     * Value pairing a URI with the triggerForDescendants flag; equality and hash use both.
     */
    public static final class ContentUriTrigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        /**
         * Takes the flag before the URI.
         */
        public ContentUriTrigger(boolean z, Uri uri) {
            this.uri = uri;
            this.triggerForDescendants = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || !ContentUriTrigger.class.equals(obj.getClass())) {
                return false;
            }
            ContentUriTrigger obj2 = (ContentUriTrigger) obj;
            // uri must be non-null, since it is dereferenced here and in hashCode.
            if (this.uri.equals(obj2.uri) && this.triggerForDescendants == obj2.triggerForDescendants) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hashCode;
            int i;
            hashCode = this.uri.hashCode() * 31;
            if (this.triggerForDescendants) {
                // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
                i = 1231;
            } else {
                i = 1237;
            }
            return hashCode + i;
        }
    }
}
