/*
 * A concrete subclass of ElementBase that adds nothing, so ElementBase's behaviour can be used
 * through a plain instance.
 */
package unnamed;

public class DefaultElement extends ElementBase {}
