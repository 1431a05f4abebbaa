package unnamed;

/**
 * Why a page could not be loaded, as the error state tells the user.
 */
public enum ErrorType {
    DEVICE_OFFLINE,
    SERVER_ERROR
}
