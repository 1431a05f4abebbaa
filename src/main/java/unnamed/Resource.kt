package unnamed

/**
 * A loaded value with its state: loading (with the value held so far), loaded, or failed.
 */
sealed class Resource<out T>(@JvmField val data: T?) {
    fun getData(): T? = data

    class Success<out T>(data: T?) : Resource<T>(data)

    class Loading<out T>(data: T? = null) : Resource<T>(data)

    class Error<out T>(@JvmField val error: Throwable, data: T? = null) : Resource<T>(data)
}
