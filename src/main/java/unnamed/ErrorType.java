package unnamed;

/**
 * Why a screen shows its error state.
 */
public enum ErrorType {
    DEVICE_OFFLINE,
    SERVER_ERROR
}
