package unnamed;

/**
 * Creates a Player from an Encoding and PlayerOptions.
 */
public interface PlayerFactory {
   Player create(Encoding encoding, PlayerOptions options);
}
