/*
 * Builds one shared serializer handle when the class loads.
 */
package unnamed;

public final class SerializerHolder
{
  public static final SerializerHandle defaultSerializer;

  static
  {
    SerializerFactory serializer = new SerializerFactory();
    defaultSerializer = new SerializerHandle<>(serializer);
  }
}
