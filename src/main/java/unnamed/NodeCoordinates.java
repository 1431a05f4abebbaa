package unnamed;

/**
 * Contract for a laid-out node's coordinate space. It converts positions between local, root,
 * window and screen space and relates them to another node's coordinates. It also reports size,
 * parent and whether the node is attached. Positions and sizes are passed as long values.
 */
public interface NodeCoordinates {
  public void transformToRoot(float[] matrix);

  public void transformFrom(NodeCoordinates sourceCoordinates, float[] matrix);

  public long localToWindow(long relativeToLocal);

  public NodeCoordinates getParentCoordinates();

  public long localPositionOf(NodeCoordinates sourceCoordinates, long relativeToSource);

  public Bounds localBoundingBoxOf(NodeCoordinates sourceCoordinates, boolean clipBounds);

  public long localToRoot(long relativeToLocal);

  public long getSize();

  public boolean isAttached();

  public long windowToLocal(long relativeToWindow);

  public long rootToLocal(long relativeToRoot);

  public long localToScreen(long relativeToLocal);
}
