/*
 * Abstract type that exposes a root ResultHolder. It also holds a static MessageEncoder, built
 * once at class load, that maps TypeRegistry, ResultHolder and ResultEntry to their encoder
 * instances.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
  public abstract ResultHolder getRoot();

  public static final MessageEncoder REGISTRY;

  static {
    HashMap encoders = new HashMap<>();
    HashMap valueEncoders = new HashMap<>();
    encoders.put(TypeRegistry.class, RootEncoder.INSTANCE);
    valueEncoders.remove(TypeRegistry.class);
    encoders.put(ResultHolder.class, ResultEncoder.INSTANCE);
    valueEncoders.remove(ResultHolder.class);
    encoders.put(ResultEntry.class, EntryEncoder.INSTANCE);
    valueEncoders.remove(ResultEntry.class);
    // Both maps are copied, so later changes to the local maps cannot reach the encoder.
    REGISTRY = new MessageEncoder(new HashMap<>(encoders), new HashMap<>(valueEncoders), ((MessageEncoder.Config) null).fallback);
  }
}
