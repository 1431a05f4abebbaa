package unnamed;

/**
 * Maps a {@link FloatPair} to a list of its two values.
 */
public final class FloatPairMapper implements Function2 {
   @Override
   public final Object invoke(Object keyArg, Object pairArg) {
      PredicateKey key = (PredicateKey) keyArg;
      FloatPair pair = (FloatPair) pairArg;
      return CollectionsKt.asList(new Float[]{pair.first, pair.second});
   }
}
