/*
 * Abstract base that joins ConfigBase with the ConfigProvider interface and keeps ExtensionFields
 * within reach of subclasses.
 */
package unnamed;

public abstract class BaseConfigProvider extends ConfigBase implements ConfigProvider {
    protected ExtensionFields config;

    public BaseConfigProvider() {
        int emptyValue = ExtensionFields.EMPTY_INT;
        throw null;
    }
}
