/*
 * Passes the receiver's a, cast to bb4, into block.
 */
package unnamed

fun setupRequestCoroutine(block: suspend (bb4) -> Unit): suspend hd7.(Any?) -> Unit = {
    block(a as bb4)
}
