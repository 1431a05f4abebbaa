/*
 * Collects a destination's route, id, label, deep links and arguments, and matches a route string
 * against the lazily built route deep link.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NavigatorArgsBuilder {
    public String route;
    public int id;
    public String label;
    public LazyValue routeDeepLink;
    public final Destination destination;
    public final ArrayList deepLinks;
    public final LinkedHashMap arguments;

    public NavigatorArgsBuilder(Destination destination) {
        this.destination = destination;
        deepLinks = new ArrayList<>();
        arguments = new LinkedHashMap<>();
    }

    /**
     * Returns null when routeDeepLink is unset, when its value is null, or when the matcher finds
     * no arguments for the route. Otherwise the Match carries the bound arguments, the matcher's
     * exactness flag and the number of path segments that matched.
     */
    public final Destination.Match matchRoute(String route) {
        LazyValue routeDeepLink = this.routeDeepLink;
        if (routeDeepLink != null) {
            DeepLinkMatcher matcher = (DeepLinkMatcher) routeDeepLink.getValue();
            if (matcher != null) {
                int defaultId = Destination.DEFAULT_ID;
                // Appends the route to a fixed navigation URI base so the matcher can parse it as
                // a URI.
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
                Bundle bundle = matcher.getMatchingArguments(uri, arguments);
                if (bundle != null) {
                    int matchingSegments = matcher.getMatchingPathSegments(uri);
                    boolean exactDeepLink = matcher.isExactDeepLink;
                    Destination destination = this.destination;
                    return new Destination.Match(destination, bundle, exactDeepLink, matchingSegments, false, -1);
                }
            }
        }
        return null;
    }
}
