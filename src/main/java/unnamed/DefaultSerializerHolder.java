/*
 * Holds one shared SerializerChain, built once when the class initialises, with PrimarySerializer
 * placed ahead of FallbackSerializer.
 */
package unnamed;

public final class DefaultSerializerHolder {
   public static final SerializerChain serializer;

   static {
      PrimarySerializer primary = new PrimarySerializer();
      FallbackSerializer fallback = new FallbackSerializer(2);
      serializer = new SerializerChain(primary, fallback);
   }
}
