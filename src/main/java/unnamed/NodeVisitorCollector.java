/*
 * Combines NodeVisitor and NodeCollector into one type without adding members.
 */
package unnamed;

public interface NodeVisitorCollector extends NodeVisitor, NodeCollector {}
