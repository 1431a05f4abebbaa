/*
 * Models the result of loading hidden settings as one of three states. Ready carries player,
 * tracking, performance and push settings data; Loading is a shared instance with no data; Error
 * carries the throwable. Each state defines value equality, a hash code and a readable toString,
 * so two states with equal contents compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loading state: {@link Ready}, {@link Loading} or {@link Error}.
 */
public interface HiddenSettingsState {

    /**
     * Indicates the successful load of data.
     */
    final class Ready implements HiddenSettingsState {
        public final PlayerSettingsData hiddenPlayerSettingsData;
        public final TrackingSettingsData hiddenTrackingSettingsData;
        public final PerformanceInfoData performanceInfoData;
        public final PushSettingsData hiddenPushSettingsData;

        public Ready(PlayerSettingsData playerSettingsData, TrackingSettingsData trackingSettingsData, PerformanceInfoData performanceInfoData, PushSettingsData pushSettingsData) {
            this.hiddenPlayerSettingsData = playerSettingsData;
            this.hiddenTrackingSettingsData = trackingSettingsData;
            this.performanceInfoData = performanceInfoData;
            this.hiddenPushSettingsData = pushSettingsData;
        }

        @Override
        public final boolean equals(Object other) {
            // An identical reference falls through to true; any argument that is not a Ready gives
            // false. Otherwise the four fields are compared in declaration order and the first
            // mismatch returns false. The fields are dereferenced directly, so a null field throws
            // NullPointerException here.
            if (this != other) {
                if (other instanceof Ready) {
                    Ready ready = (Ready) other;
                    if (!hiddenPlayerSettingsData.equals(ready.hiddenPlayerSettingsData)) {
                        return false;
                    }
                    if (!hiddenTrackingSettingsData.equals(ready.hiddenTrackingSettingsData)) {
                        return false;
                    }
                    if (!performanceInfoData.equals(ready.performanceInfoData)) {
                        return false;
                    }
                    if (!hiddenPushSettingsData.equals(ready.hiddenPushSettingsData)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes ((player*31 + tracking)*31 + performance)*31 + push, where push contributes
            // the hash of its data field rather than of the object. For example, part hashes 1, 2,
            // 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
            return hiddenPushSettingsData.data.hashCode() + ((performanceInfoData.hashCode() + ((hiddenTrackingSettingsData.hashCode() + (hiddenPlayerSettingsData.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Ready(hiddenPlayerSettingsData=" + hiddenPlayerSettingsData + ", hiddenTrackingSettingsData=" + hiddenTrackingSettingsData + ", performanceInfoData=" + performanceInfoData + ", hiddenPushSettingsData=" + hiddenPushSettingsData + ")";
        }
    }

    /**
     * Indicates that data loading is in progress.
     */
    final class Loading implements HiddenSettingsState {
        /**
         * Shared instance. Because equals accepts any Loading object, comparisons do not depend on
         * identity.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Loading) {
            } else {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, matching an equals that treats every Loading as equal.
            return -1033425397;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Indicates the unsuccessful attempt to load data.
     */
    final class Error implements HiddenSettingsState {
        public final Throwable exception;

        public Error(Throwable th) {
            this.exception = th;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Intrinsics.areEqual treats two null exceptions as equal and a null on one side as
            // unequal.
            if (Intrinsics.areEqual(this.exception, error.exception)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Calls exception.hashCode() directly, so an Error built with null throws
            // NullPointerException here even though equals accepts null.
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(exception=" + exception + ")";
        }
    }
}
