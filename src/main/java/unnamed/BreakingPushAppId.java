package unnamed;

/**
 * The push service type that App hands to BreakingPush: 0 is Firebase, the push kit of this build.
 */
public final class BreakingPushAppId {
    public static final int FIREBASE = 0;

    public final Integer getAppId() {
        return FIREBASE;
    }
}
