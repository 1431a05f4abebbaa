package unnamed

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * An activity's navigation arguments, read from its extras on first use by the arguments class's
 * fromBundle and replaced when a new intent brings others.
 */
class MutableNavArgsLazy<Args : Any>(private val navArgsClass: KClass<Args>, private val argumentProducer: () -> Bundle) : ReadWriteProperty<Any?, Args> {
    private var cached: Args? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Args = cached
        ?: navArgsClass.java.cast(navArgsClass.java.getMethod("fromBundle", Bundle::class.java).invoke(null, argumentProducer()))!!.also { cached = it }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Args) {
        cached = value
    }
}
