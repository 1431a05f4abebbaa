/*
 * Merges interceptor chains, looked up by module name in a map, into an existing chain or a new
 * one. A name missing from the map yields null from get, and that null is passed on.
 */
package unnamed;

import java.util.Map;

public final class MappingUtils {

    public static InterceptorChain addMappedValues(InterceptorChain interceptors, String[] moduleNames, Map<String, InterceptorChain> availableInterceptors) {
        if(interceptors == null) {
            // With no chain and no names the result is null. An empty names array also falls
            // through every branch and returns null.
            if(moduleNames == null) {
                return null;
            } else if(moduleNames.length == 1) {
                // A single name returns the mapped chain itself, so appending to the result later
                // changes that map entry.
                return availableInterceptors.get(moduleNames[0]);
            } else if (moduleNames.length > 1) {
                interceptors = new InterceptorChain();
                for(String name : moduleNames) {
                    interceptors.append(availableInterceptors.get(name));
                }
            }
        } else if(moduleNames != null && moduleNames.length == 1) {
            // With an existing chain, the named chains are appended to it in array order and the
            // same chain is returned. Null or empty names leave it unchanged.
            interceptors.append(availableInterceptors.get(moduleNames[0]));
        } else if(moduleNames != null && moduleNames.length > 1) {
            for(String name : moduleNames) {
                interceptors.append(availableInterceptors.get(name));
            }
        }

        return interceptors;
    }
}
