/*
 * Contract for a type that draws consent content into a scope using an event composer.
 */
package unnamed;

public interface ConsentContent {

    @Keep
    void render(ConsentScope scope, ActionEvent composer);
}
