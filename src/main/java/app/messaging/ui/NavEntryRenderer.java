/*
 * A composable lambda that renders a captured NavEntry. All four branches, including default,
 * behave the same way. Each renders when the composer says the group must run and otherwise skips
 * to the group end, so mode does not change the behaviour.
 */
package app.messaging.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ComposableSingletons;
import app.runtime.CompositionMarker;

public final class NavEntryRenderer implements Function2 {

    public final int mode;
    public final NavEntry content;

    public NavEntryRenderer(final NavEntry navEntry, final int n) {
        this.mode = n;
        this.content = navEntry;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        switch (this.mode) {
            case 0:
                // (changed & 3) != 2 is false only when the low two bits read 2. Changed values of
                // 2 or 6 therefore allow skipping, while 0, 1 or 3 force rendering.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CompositionMarker marker = ComposableSingletons.composableLambda;
                    // Passes 0 as the entry's changed value rather than the incoming flags.
                    this.content.renderContent(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CompositionMarker marker = ComposableSingletons.composableLambda;
                    this.content.renderContent(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CompositionMarker marker = ComposableSingletons.composableLambda;
                    this.content.renderContent(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Any mode outside 0 to 2 lands here, with the same render-or-skip logic.
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CompositionMarker marker = ComposableSingletons.composableLambda;
                    this.content.renderContent(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
