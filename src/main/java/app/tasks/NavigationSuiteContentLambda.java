/*
 * Captures the arguments of TalaNavigationSuiteScaffoldKt.NavigationRailScaffold and replays that
 * call when invoked with a Composer, then returns Unit.INSTANCE. Before the call, the stored
 * changed value has 1 ORed in and is passed through ComposeUtils.changedFlags. The second invoke
 * argument is not read.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.TalaNavigationSuiteScaffoldKt;

import colors.NavigationColors;

import content.ItemCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class NavigationSuiteContentLambda implements Function2 {
    public final float elevation;
    public final NavigationColors state;
    public final ItemCollection items;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Caller's change flags. invoke ORs in 1 before converting them, so 8 becomes 9.
     */
    public final int changed;

    public NavigationSuiteContentLambda(
            float elevation,
            NavigationColors state,
            ItemCollection items,
            Modifier modifier,
            androidx.compose.runtime.internal.a_2 content,
            int changed
    ) {
        this.elevation = elevation;
        this.state = state;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        int p = this.changed | 1;
        int comp = ComposeUtils.changedFlags(p);
        // Elevation comes first here, before the colors, whereas the bar variant takes colors
        // first. The argument order follows this call, not NavigationSuiteCallLambda.
        TalaNavigationSuiteScaffoldKt.NavigationRailScaffold(
                this.elevation, this.state, this.items, this.modifier,
                this.content, composer, comp
        );
        return Unit.INSTANCE;
    }
}
