package unnamed;

import java.io.IOException;

/**
 * Singleton encoder that writes a NetworkInfo as two named fields, network type and mobile
 * subtype.
 */
public final class NetworkInfoEncoder implements FieldEncoder {
  public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

  public static final Descriptor NETWORK_TYPE = Descriptor.of("networkType");
  public static final Descriptor MOBILE_SUBTYPE = Descriptor.of("mobileSubtype");

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    NetworkInfo message = (NetworkInfo) obj;
    FieldWriter objectEncoderContext = (FieldWriter) ctx;
    // Fields are written in this order, network type first, each under its descriptor's name.
    objectEncoderContext.writeObject(NETWORK_TYPE, message.getNetworkType());
    objectEncoderContext.writeObject(MOBILE_SUBTYPE, message.getMobileSubtype());
  }
}
