package unnamed;

public final class NodeWriterCallback implements ListenerRegistry.Event
{
  public static void writeNode(int i, GroupWriter writer, int size, NodeData.Group.Marker flags)
  {
    // The group must be opened first so the flags and size land inside group i.
    writer.startGroup(i);
    writer.write(flags, size);
  }

  @Override
  public void invoke(Object obj) {
    // Only verifies that the listener is not null
    ((PlaybackListener)obj).getClass();
  }
}
