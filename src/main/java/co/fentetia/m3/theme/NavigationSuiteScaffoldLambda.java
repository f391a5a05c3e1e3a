/*
 * Replays one NavigationSuiteItem call: the scope, item data and changed flags captured at
 * construction are passed again each time this Function2 is invoked with a Composer and an
 * Integer, whose value is unboxed but not read.
 */
package co.fentetia.m3.theme;

import androidx.compose.foundation.layout.s2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;

public final class NavigationSuiteScaffoldLambda implements Function2 {
    public final s2_2 scope;
    public final NavigationSuiteItemData itemData;
    public final int changedFlags;

    public NavigationSuiteScaffoldLambda(s2_2 scope, NavigationSuiteItemData navigationSuiteItemData, int i) {
        this.scope = scope;
        this.itemData = navigationSuiteItemData;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in first, so captured flags of 4 reach updateChangedFlags as 5.
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        TalaNavigationSuiteScaffoldKt.NavigationSuiteItem(this.scope, this.itemData, composer, z);
        return Unit.INSTANCE;
    }
}
