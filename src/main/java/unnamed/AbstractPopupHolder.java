/*
 * Abstract subclass of PopupBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPopupHolder extends PopupBase {}
