package unnamed;

/**
 * Implemented by the App, which hands out its component.
 */
public interface ComponentProvider {
    AppComponent getComponent();
}
