/*
 * Captures every argument of TalaNavigationSuiteScaffoldKt.NavigationBarScaffold and replays that
 * call when invoked with a Composer, then returns Unit.INSTANCE. The stored changed value is ORed
 * with 1 and passed through ComposeUtils.changedFlags before the call. The second invoke argument
 * is ignored, so repeated invocations pass identical arguments apart from the composer.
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

public final class NavigationSuiteCallLambda implements Function2 {
    public final NavigationColors state;
    public final float elevation;
    public final ItemCollection data;
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Caller-supplied change flags, kept so that invoke can rebuild the flags value each time. For
     * example, 4 becomes 5 after the OR.
     */
    public final int changed;

    public NavigationSuiteCallLambda(
            NavigationColors state,
            float elevation,
            ItemCollection data,
            long containerColor,
            long contentColor,
            Modifier modifier,
            androidx.compose.runtime.internal.a_2 content,
            int changed
    ) {
        this.state = state;
        this.elevation = elevation;
        this.data = data;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // The OR sets bit 0 regardless of the stored value, so a stored value that is already odd
        // passes through unchanged.
        int p = this.changed | 1;
        int comp = ComposeUtils.changedFlags(p);
        // Fields are passed in constructor order. Any change to the scaffold's parameter list
        // needs both the constructor and this call kept aligned.
        TalaNavigationSuiteScaffoldKt.NavigationBarScaffold(
                this.state, this.elevation, this.data,
                this.containerColor, this.contentColor,
                this.modifier, this.content, composer, comp
        );
        return Unit.INSTANCE;
    }
}
