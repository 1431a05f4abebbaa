/*
 * BaseFetcher subclass that adds nothing and passes its config and name straight to the parent.
 */
package unnamed;

public final class NamedFetcher extends BaseFetcher {
    public NamedFetcher(FetchConfig config, String name) {
        super(config, name);
    }
}
