/*
 * Mutable record of the first and last timeline nodes, their queues and a loading flag.
 */
package unnamed;

public final class TimelineState {
    public NodeQueue<TimelineNode> firstQueue;
    public boolean isLoading;
    public TimelineNode first;
    public TimelineNode last;
    public NodeQueue<TimelineNode> lastQueue;
}
