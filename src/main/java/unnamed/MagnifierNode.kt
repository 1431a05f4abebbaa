/*
 * Keeps the object held in z in step with this node. P1 rebuilds it from the stored parameters. Q1
 * moves it to an offset computed from o and O1(), or dismisses it when either value is
 * unspecified. A loop started in E1 calls z.c() once per frame while z exists. R1 passes each
 * change of z.a() to the optional callback p, with D holding the last value seen, and G1 dismisses
 * z and clears it.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class MagnifierNode(
    o: a2a,
    p: b2a,
    q: Float,
    r: Boolean,
    s: Long,
    t: Float,
    u: Float,
    v: Boolean,
    w: le7
) : z36.c(), yt3, mp2, yw8, jt6 {

    var o: zq3<ud2, pt6> = o
    var p: zq3<ln2, gra>? = p
    var q: Float = q
    var r: Boolean = r
    var s: Long = s
    var t: Float = t
    var u: Float = u
    var v: Boolean = v
    var w: le7 = w
    val A: e67<rq6?> = e67(null, yk6.b)
    var B: pe2? = null
    // 9205357640488583168 packs two NaN floats and marks an unspecified position
    var C: Long = 9205357640488583168L
    var x: View? = null
    var y: ud2? = null
    var z: ke7? = null
    var D: gn4? = null
    var E: hk0? = null

    override fun B(): Boolean = true

    override fun r0(): Boolean = false

    override fun t1(): Boolean = false

    fun P1() {
        z?.dismiss()
        // x and y are looked up only on first use and are then reused across rebuilds.
        val view = x ?: fc2.a(this).also { x = it }
        val density = y ?: ec2.f(this).y.also { y = it }
        z = w.b(view, r, s, t, u, v, density, q)
        R1()
    }

    override fun K0(coordinates: rq6) {

        A.setValue(coordinates)
    }

    fun R1() {
        val current = z ?: return
        val density = y ?: return
        // The callback fires only when z.a() differs from D, so repeated calls with an unchanged
        // value report nothing.
        if (!gn4.a(current.a(), D)) {
            val callback = p
            if (callback != null) {
                val offset = density.M(fy7.h(current.a()))
                callback.invoke(ln2(offset))
            }
            val latest = current.a()
            D = gn4(latest)
        }
    }

    override fun E1() {
        U0()
        E = uw0.a(0, 7, null)
        val scope = A1()
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            E?.C()
            while (true) {
                if (z != null) {
                    // wait for the next frame before refreshing the content
                    r46.a(coroutineContext).w(q46(mw(1)))
                    z?.c()
                }
                E?.C()
            }
        }
    }

    override fun G1() {
        z?.dismiss()
        z = null
    }

    fun O1(): Long {
        if (B == null)
            B = gx8.c(ps1(this, 1))
        val state = B
        return if (state != null)
            (state.value as pt6).a
        else 9205357640488583168L
    }

    fun Q1() {
        val density = y ?: ec2.f(this).y.also { y = it }
        val offset = o.invoke(density).a
        // Masking with 0x7fffffff7fffffff before comparing means the marker still counts as
        // unspecified when either sign bit is set. C is recomputed, and z is created if absent and
        // moved, only when both offsets are specified.
        if (offset and 0x7fffffff7fffffff != 9205357640488583168L
            && O1() and 0x7fffffff7fffffff != 9205357640488583168L) {
            C = pt6.f(O1(), offset)
            z ?: P1()
            z?.b(C, 9205357640488583168L, q)
            R1()
            return
        }
        // z is dismissed but kept, so the next specified offset reuses it without calling P1.
        C = 9205357640488583168L
        z?.dismiss()
    }

    override fun U0() {
        kt6.a(this, vi5(0, this))
    }

    override fun r(content: u25) {
        content.w1()
        E?.E(gra.a)
    }

    override fun r1(receiver: px8) {
        receiver.a(xi5.a, os1(1, this))
    }

    override fun x0() {
    }
}
