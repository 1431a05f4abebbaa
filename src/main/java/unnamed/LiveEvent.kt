package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A value that its observers handle once: an event, not a state. */
class LiveEvent<T> : MutableLiveData<LiveEvent.Event<T>>() {
    fun emit(value: T) {
        postValue(Event(value))
    }

    class Event<T>(val value: T) {
        var handled = false
    }
}

/** Hands each event of a [LiveEvent] on once. */
class EventObserver<T>(private val handler: kotlin.jvm.functions.Function1<T, *>) : Observer<LiveEvent.Event<T>> {
    override fun onChanged(value: LiveEvent.Event<T>) {
        if (!value.handled) {
            value.handled = true
            handler.invoke(value.value)
        }
    }
}
