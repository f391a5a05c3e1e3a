/*
 * Captures the parameters of TalaNavigationSuiteScaffoldKt.TalaNavigationSuiteScaffold and replays
 * the call with the supplied Composer, returning Unit.INSTANCE. Unlike the bar and rail wrappers,
 * it keeps no change flags field: the flags passed on always come from one fixed constant run
 * through ComposeUtils.changedFlags. The second invoke argument is not read.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.TalaNavigationSuiteScaffoldKt;

import colors.NavigationColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class NavigationSuiteLambda implements Function2 {
    /**
     * Click callback passed as the first scaffold argument. It is stored and forwarded as given.
     */
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final String label;
    /**
     * Color carried as a raw long and forwarded unchanged.
     */
    public final long colorValue;
    public final NavigationColors state;
    public final long textColor;
    public final float elevation;
    public final androidx.compose.runtime.internal.a_2 content;

    /**
     * Stores eight values in the order the scaffold call takes them. The final int parameter is
     * not kept in any field.
     */
    public NavigationSuiteLambda(
            Function1 onItemClick,
            Modifier modifier,
            String label,
            long colorValue,
            NavigationColors state,
            long textColor,
            float elevation,
            androidx.compose.runtime.internal.a_2 content,
            int i
    ) {
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.label = label;
        this.colorValue = colorValue;
        this.state = state;
        this.textColor = textColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // The same constant is used on every invocation, so the flags never depend on values
        // captured at construction.
        int changed = ComposeUtils.changedFlags(12582913);
        TalaNavigationSuiteScaffoldKt.TalaNavigationSuiteScaffold(
                onItemClick,
                modifier,
                label,
                colorValue,
                state,
                textColor,
                elevation,
                content,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
