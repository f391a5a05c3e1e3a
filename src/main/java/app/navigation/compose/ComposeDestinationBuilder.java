/*
 * Builds ComposableDestination objects: the base builder runs construction and calls
 * createDestination, which pairs the stored navigator with the composable content. One constructor
 * takes a string route with id -1, the other a route class and a map.
 */
package app.navigation.compose;

import app.navigation.builder.DestinationBuilder;
import app.route.RouteClass;

import java.util.Map;

public final class ComposeDestinationBuilder extends DestinationBuilder {

    public final FaceAnalysisInput navigator;

    public final androidx.compose.runtime.internal.a_2 composable;

    public ComposeDestinationBuilder(FaceAnalysisInput navigator, String route, androidx.compose.runtime.internal.a_2 composable) {
        super(navigator, -1, route);
        this.navigator = navigator;
        this.composable = composable;
    }

    @Override
    public final androidx.navigation.i_2 build() {
        // The cast assumes the base build returns the object made by createDestination.
        return (ComposableDestination) super.build();
    }

    @Override
    public final androidx.navigation.i_2 createDestination() {
        return new ComposableDestination(navigator, composable);
    }

    public ComposeDestinationBuilder(FaceAnalysisInput navigator, RouteClass routeClass, Map map, androidx.compose.runtime.internal.a_2 composable) {
        super(navigator, routeClass, map);
        this.navigator = navigator;
        this.composable = composable;
    }
}
