/*
 * Composes a Surface colored from the stored NavigationColors and given the stored elevation. Its
 * content is the bar branch of ScaffoldContentLambda, built over the same state and items. It
 * first asks the composer whether to execute and skips to the group end otherwise.
 */
package app.tasks;

import androidx.compose.runtime.Composer;

import app.ui.datepicker.SurfaceComposable;

import colors.NavigationColors;

import composable.ComposableLambdaFactory;

import content.ItemCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableMarker;
import runtime.ComposableSingletons;

public final class SurfaceContentLambda implements Function2 {
    public final NavigationColors state;
    public final float elevation;
    public final ItemCollection data;

    public SurfaceContentLambda(NavigationColors state, float elevation, ItemCollection data) {
        this.state = state;
        this.elevation = elevation;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // changed 2 or 6 makes the first argument false and so skips. Example: changed 3 gives
        // true, with 1 as the second argument.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            ComposableMarker marker = ComposableSingletons.INSTANCE;
            NavigationColors state = this.state;

            long containerColor = state.containerColor;
            long contentColor = state.contentColor;

            // Variant 0 of ScaffoldContentLambda draws a Bar, so the surface hosts the bar layout
            // with its own skip check.
            androidx.compose.runtime.internal.a_2 frameContent = ComposableLambdaFactory.create(-415287178,
                    new ScaffoldContentLambda(state, this.data, 0), composer);

            // Surface receives containerColor and contentColor from state and the stored
            // elevation. Null and 0.0f fill the other optional slots, followed by two integer
            // constants.
            SurfaceComposable.Surface(null, null, containerColor, contentColor, 0.0f, this.elevation, null, frameContent, composer, 12582912, 83);
        }
        return Unit.INSTANCE;
    }
}
