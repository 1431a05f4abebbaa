package unnamed

object ConfigKeys {
    /** The sets of stored settings; DEFAULT is the app's own. */
    enum class Key(val fileName: String) {
        DEFAULT("app_settings"),
    }
}
