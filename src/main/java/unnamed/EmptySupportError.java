/*
 * Declares a final subclass of SupportErrorBase that adds no members.
 */
package unnamed;

public final class EmptySupportError extends SupportErrorBase {}
