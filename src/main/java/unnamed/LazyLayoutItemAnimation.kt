/*
 * Tracks an item's animation flags and releases them. The observable flags d, e and f each pair
 * with an animatable: d with k, and e and f with l. release clears each set flag and launches a
 * call on the matching animatable in scope a. It then resets the offset, c and h, and hands j back
 * to pool b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the animation state of a lazy layout item and releases it when the item goes away.
 */
class LazyLayoutItemAnimation(
    scope: CoroutineScope,
    animationPool: iv3?,
    callback: iz1?
) {
    @JvmField
    var c: Boolean = false

    @JvmField
    val a: CoroutineScope = scope

    @JvmField
    val b: iv3? = animationPool

    @JvmField
    val d: e67 = gx8.l(false)

    @JvmField
    val e: e67 = gx8.l(false)

    @JvmField
    val f: e67 = gx8.l(false)

    @JvmField
    val g: e67 = gx8.l(false)

    @JvmField
    var h: Long = 9223372034707292159L

    @JvmField
    var i: Long = 0L

    /**
     * Taken from pool b at construction and set to null after release hands it back, so a second
     * release returns nothing.
     */
    @JvmField
    var j: jv3? = animationPool?.b()

    @JvmField
    val k: jm<wm4, cp> = jm(wm4(0L), wwa.g)

    @JvmField
    val l: jm<Float, bp> = jm(1f, wwa.a)

    @JvmField
    val m: e67 = gx8.l(wm4(0L))

    @JvmField
    var n: Long = 9223372034707292159L

    fun animateAppearance() {
        val animation = this.j
        // The state is read here without acting on its value.
        e.value as Boolean

        // b() reads f, so appearance starts only while f is set.
        if (b()) {
            animation?.f(1f)
            a.launch { l.e(1f) }
        }
    }

    fun b(): Boolean = f.value as Boolean

    fun release() {
        if (d.value as Boolean) {
            d(false)
            a.launch { k.f() }
        }

        if (e.value as Boolean) {
            e.value = false
            a.launch { l.f() }
        }

        if (b()) {
            f.value = false
            a.launch { l.f() }
        }

        c = false
        e(0L)
        h = 9223372034707292159L

        // With no pool or nothing held, nothing is handed back.
        j?.let {
            b?.a(it)
        }
        j = null
    }

    fun d(value: Boolean) {
        d.value = value
    }

    fun e(offset: Long) {
        m.value = wm4(offset)
    }
}
