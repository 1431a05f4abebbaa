package unnamed;

/**
 * A list holder that shows a row of one module group.
 */
public interface GroupHolder {
    ModuleGroupType getGroup();
}
