/*
 * Subclass of TaskBase that only passes its owner and tag to the superclass constructor.
 */
package unnamed;

public final class DelegatingTask extends TaskBase {

    public DelegatingTask(TaskOwner taskOwner, String tag) {
        super(taskOwner, tag);
    }

}
