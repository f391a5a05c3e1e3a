/*
 * Two-argument callback that redraws a top app bar: invoke takes a Composer, then calls
 * appBar.TopAppBar with every captured value in turn. The first set of change flags gets the
 * lowest bit set and goes through ComposeUtils.updateChangedFlags. The second set, changed2, is
 * passed as stored. All state is held in final fields set once by the constructor, so each invoke
 * repeats the same call with the same inputs.
 */
package co.fentetia.m3.theme.elements.toolbar;

import androidx.compose.foundation.layout.j3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import composeutil.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.AlignmentHolder;

public final class TalaTopAppBarContent implements Function2 {
    public final TalaTopAppBar appBar;
    public final String title;
    public final Modifier modifier;
    public final TalaTopAppBarColor colors;
    public final AlignmentHolder scrollBehavior;
    public final TalaNavigationIcon navigationIcon;
    public final Supplier2 actionsContent;
    /**
     * Kept as a raw List, so its element type is not checked when it is passed on to TopAppBar.
     */
    public final List actionList;
    public final j3_2 contentPadding;
    public final long containerColor;
    public final int changed;
    public final int changed2;

    public TalaTopAppBarContent(TalaTopAppBar appBar, String title, Modifier modifier, TalaTopAppBarColor colors, AlignmentHolder scrollBehavior, TalaNavigationIcon navigationIcon, Supplier2 actionsContent, List actionList, j3_2 contentPadding, long containerColor, int changed, int changed2) {
        this.appBar = appBar;
        this.title = title;
        this.modifier = modifier;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.navigationIcon = navigationIcon;
        this.actionsContent = actionsContent;
        this.actionList = actionList;
        this.contentPadding = contentPadding;
        this.containerColor = containerColor;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is only cast to check its type; a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: changed 2 becomes 3 before ComposeUtils.updateChangedFlags runs.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        // The composer goes between containerColor and the two flag ints, and changed2 follows the
        // updated value without any change.
        appBar.TopAppBar(title, modifier, colors, scrollBehavior, navigationIcon, actionsContent, actionList, contentPadding, containerColor, composer, updated, changed2);
        return Unit.INSTANCE;
    }
}
