/*
 * Replays one Render call on a stored TalaSearchBar with captured strings, a Function1, a
 * Modifier, two long values and the stored changed value.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class SearchBarLambda implements Function2 {
    public final String $gridItem;
    public final String $interactionSource;
    public final long $leftIcon;
    public final long $menuItem;
    public final Function1 $modifier;
    public final Modifier $colors;
    public final int $$changed;
    public final TalaSearchBar searchBar;

    /**
     * The first String goes to $interactionSource and the second to $gridItem; the final int is
     * not stored.
     */
    public SearchBarLambda(TalaSearchBar talaSearchBar, String str, String str2, Function1 function1, Modifier modifier, long leftIcon, long menuItem, int changed, int unused) {
        this.searchBar = talaSearchBar;
        this.$interactionSource = str;
        this.$gridItem = str2;
        this.$modifier = function1;
        this.$colors = modifier;
        this.$leftIcon = leftIcon;
        this.$menuItem = menuItem;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags slot always receives updateChangedFlags(1), while the stored $$changed is
        // passed as an ordinary argument just before the composer.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        Modifier modifier = this.$colors;
        long leftIcon = this.$leftIcon;
        long menuItem = this.$menuItem;
        this.searchBar.Render(this.$interactionSource, this.$gridItem, this.$modifier, modifier, leftIcon, menuItem, this.$$changed, composer, updateChangedFlags);
    }
}
