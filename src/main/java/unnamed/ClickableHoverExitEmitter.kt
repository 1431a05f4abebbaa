/*
 * Hands the interaction to hoverState.c and suspends until that call returns.
 */
package unnamed

suspend fun ClickableHoverExitEmitter(hoverState: r86, interaction: w74) {
    hoverState.c(interaction)
}
