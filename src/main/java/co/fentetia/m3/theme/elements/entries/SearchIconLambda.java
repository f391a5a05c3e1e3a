/*
 * Renders a single Icon from a stored resource id and a tint value when invoked as a Function2,
 * skipping its group when the composer allows.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;

import material.IconKt;

import resources.DataStoreKeyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;
import runtime.ComposableSingletons;

public final class SearchIconLambda implements Function2 {
    public final int $leadingIcon;
    public final long $menuItem;

    public SearchIconLambda(int iconRes, long tint) {
        this.$leadingIcon = iconRes;
        this.$menuItem = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When shouldExecute returns false, for example with changed = 2, no icon is drawn and the
        // group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambda lambda = ComposableSingletons.lambda;
            // The painter is loaded from $leadingIcon with flags 0; the content description is
            // always "search icon", the tint is $menuItem, and 48 and 4 are passed as fixed
            // constants.
            IconKt.Icon(DataStoreKeyHelper.loadPainter(this.$leadingIcon, composer, 0), "search icon", null, this.$menuItem, composer, 48, 4);
            return;
        }
        composer.skipToGroupEnd();
    }
}
