package unnamed

/**
 * An app update that the remote config asks for: updateMode "mandatory" blocks the app until the
 * update is installed; any other mode only offers it.
 */
class UpdateConfig(val updateMode: String?, val storeUrl: String)
