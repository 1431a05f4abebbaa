/*
 * Resolves an adapter for a reflected type in two stages. It first collects the type's arguments;
 * if any argument has no type, nothing is resolved. The first stage looks up a prebuilt flow
 * adapter and returns any match directly. Otherwise the second stage tries a built-in or
 * parametrized adapter, then the ontology's query, then an interface adapter. It wraps that result
 * as nullable when the type is marked nullable.
 */
package unnamed;

import java.util.ArrayList;

public final class AdapterResolver {

   public static final TypedAdapter<Object> createTypeFromProjection(BaseConverter ontology,
                                                                     TypeRef kType,
                                                                     boolean convertFlowAsSubscriber) {
      ClassRef kClass = ClassRefs.classOf(kType);
      boolean isMarkedNullable = kType.isMarkedNullable();
      Iterable<TypeArgument> typeProjections = (Iterable) kType.getArguments();
      ArrayList subTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(typeProjections, 10));
      for (TypeArgument projection : typeProjections) {
         // getClass() serves as a null check, so a null argument entry throws
         // NullPointerException.
         projection.getClass();
         TypeRef argumentType = projection.type;
         if (argumentType != null) {
            subTypes.add(argumentType);
            continue;
         }
         // A star projection has no type, so the whole resolution gives up and returns null.
         StringConcat.join("Star projections in type arguments are not allowed, but had ", argumentType);
         return null;
      }

      TypedAdapter obj;
      if (subTypes.isEmpty()) {
         // An interface for which the ontology can build a query skips the flow lookup and goes
         // straight to the second stage.
         if (!ClassMapping.javaClassOf(kClass).isInterface() || ontology.buildQuery(kClass, EmptyLists.EMPTY) == null) {
            if (isMarkedNullable) {
               obj = BuiltinAdapters.nullableFlowAdapter.lookup(kClass);
            } else {
               obj = BuiltinAdapters.flowAdapter.lookup(kClass);
            }
         } else {
            obj = null;
         }
      } else if (!ontology.isClosed()) {
         Object found;
         if (!isMarkedNullable) {
            found = BuiltinAdapters.sharedFlowAdapter.lookup(kClass, subTypes);
         } else {
            found = BuiltinAdapters.nullableSharedFlowAdapter.lookup(kClass, subTypes);
         }
         // a failed lookup is reported as a failure value rather than null
         obj = (TypedAdapter) (found instanceof Outcome.Failure ? null : found);
      } else {
         obj = null;
      }

      // First-stage adapters already come from the nullable or non-nullable table, so they are
      // returned without further wrapping.
      if (obj != null) {
         return obj;
      }

      TypedAdapter resolved;
      if (subTypes.isEmpty()) {
         resolved = AdapterLookup.builtinFor(kClass);
         if (resolved == null) {
            resolved = ontology.buildQuery(kClass, EmptyLists.EMPTY);
            if (resolved == null) {
               if (ClassMapping.javaClassOf(kClass).isInterface()) {
                  resolved = new InterfaceAdapter<>(kClass);
               } else {
                  resolved = null;
               }
            }
         }
      } else {
         // Each type argument needs its own adapter first, and a null result aborts the
         // resolution.
         ArrayList projections = AdapterLookup.argumentAdapters(ontology, subTypes, convertFlowAsSubscriber);
         if (projections == null) {
            return null;
         }
         resolved = AdapterLookup.parametrizedFor(kClass, projections, new TypeArgumentsProvider(subTypes));
         if (resolved == null) {
            resolved = ontology.buildQuery(kClass, projections);
            if (resolved == null) {
               if (ClassMapping.javaClassOf(kClass).isInterface()) {
                  resolved = new InterfaceAdapter<>(kClass);
               } else {
                  resolved = null;
               }
            }
         }
      }

      // Only second-stage results are wrapped for nullability; a non-interface class with no
      // adapter gives null.
      if (resolved != null) {
         if (isMarkedNullable) {
            return NullableAdapters.of(resolved);
         }
         return resolved;
      }
      return null;
   }
}
