/*
 * Builds four shared adapters once, at class load, each from its own factory: a flow adapter from
 * SwitchFunction(1), a nullable flow adapter, a shared flow adapter and a nullable shared flow
 * adapter. A single feature flag decides for all four whether they use the optimized adapter
 * classes or the legacy and cached ones.
 */
package unnamed;

public final class AdapterFactories {
   public static final TypeAdapter<? extends Object> flowAdapter;
   public static final TypeAdapter<Object> nullableFlowAdapter;
   public static final SharedTypeAdapter<? extends Object> sharedFlowAdapter;
   public static final SharedTypeAdapter<Object> nullableSharedFlowAdapter;

   static {
      SwitchFunction switchFunction = new SwitchFunction(1);
      // The flag is read once into a local variable, so all four adapters follow the same value.
      boolean optimized = FeatureFlags.ENABLED;
      TypeAdapter flow;
      if(optimized) {
         flow = new OptimizedTypeAdapter(switchFunction);
      } else {
         flow = new LegacyTypeAdapter(switchFunction);
      }

      flowAdapter = flow;
      NullableFlowAdapterFactory nullableFlowFactory = new NullableFlowAdapterFactory();
      TypeAdapter nullableFlow;
      if(optimized) {
         nullableFlow = new OptimizedTypeAdapter(nullableFlowFactory);
      } else {
         nullableFlow = new LegacyTypeAdapter(nullableFlowFactory);
      }

      nullableFlowAdapter = nullableFlow;
      SharedFlowAdapterFactory sharedFlowFactory = new SharedFlowAdapterFactory();
      SharedTypeAdapter sharedFlow;
      if(optimized) {
         sharedFlow = new OptimizedSharedAdapter(sharedFlowFactory);
      } else {
         sharedFlow = new CachedResolver(sharedFlowFactory);
      }

      sharedFlowAdapter = sharedFlow;
      NullableSharedFlowAdapterFactory nullableSharedFlowFactory = new NullableSharedFlowAdapterFactory();
      SharedTypeAdapter nullableSharedFlow;
      if(optimized) {
         nullableSharedFlow = new OptimizedSharedAdapter(nullableSharedFlowFactory);
      } else {
         nullableSharedFlow = new CachedResolver(nullableSharedFlowFactory);
      }

      nullableSharedFlowAdapter = nullableSharedFlow;
   }
}
