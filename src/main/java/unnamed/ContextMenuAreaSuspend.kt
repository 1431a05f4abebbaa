/*
 * Calls r, then Owner.b, on the manager, then sets B to true.
 */
package unnamed

suspend fun contextMenuAreaSuspend(manager: Owner) {
    manager.r();
    Owner.b(manager);
    manager.B = true;
}
