package unnamed

/** Work that the app runs to bring its state in line; lower priorities run first. */
interface SyncTask {
    val priority: Int

    suspend fun execute()
}
