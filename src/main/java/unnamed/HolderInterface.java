/*
 * Interface that only extends PlaybackController and adds nothing.
 */
package unnamed;

public interface HolderInterface extends PlaybackController {
}
