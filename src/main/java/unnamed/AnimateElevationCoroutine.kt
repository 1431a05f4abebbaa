package unnamed

/**
 * Adds started interactions from [elevationState] to [interactions] and removes the ones that
 * have ended or were cancelled.
 */
private suspend fun animateElevationCoroutine(elevationState: r86, interactions: vf9<on4>) = elevationState.a().collect { interaction ->
    when (interaction) {
        is v74 -> interactions.add(interaction)
        is w74 -> interactions.remove(interaction.a)
        is hh3 -> interactions.add(interaction)
        is ih3 -> interactions.remove(interaction.a)
        is gv7.b -> interactions.add(interaction)
        is gv7.c -> interactions.remove(interaction.a)
        is gv7.a -> interactions.remove(interaction.a)
    }
}
