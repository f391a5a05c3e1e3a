/*
 * Two-argument callback that redraws a flexible top bar: invoke takes a Composer and calls
 * appBar.FlexibleTopBar with the captured modifier, window insets, container color and content. It
 * marks the first set of flags with bit 0, while changed2 goes through as stored.
 */
package co.fentetia.m3.theme.elements.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.WindowInsetsSource;

public final class TalaTopAppBarTitleContent implements Function2 {
    public final TalaTopAppBar appBar;
    public final Modifier modifier;
    public final WindowInsetsSource windowInsets;
    public final long containerColor;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    public TalaTopAppBarTitleContent(TalaTopAppBar appBar, Modifier modifier, WindowInsetsSource windowInsets, long containerColor, Function2 content, int changed, int changed2) {
        this.appBar = appBar;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer, or the cast throws; its value plays no part in
        // the call.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 into changed means bit 0 is always set in the value passed on, for example 0
        // becomes 1.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        appBar.FlexibleTopBar(modifier, this.windowInsets, containerColor, content, composer, updated, changed2);
        return Unit.INSTANCE;
    }
}
