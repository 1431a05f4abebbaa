package unnamed

/**
 * What AppEventManager emits when the app goes to the foreground or the background.
 */
sealed class Event {
    object AppStartedEvent : Event()
    object AppStoppedEvent : Event()
}
