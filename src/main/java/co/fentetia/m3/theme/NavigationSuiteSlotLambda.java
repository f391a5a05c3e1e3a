/*
 * One Function2 class serves several composable slots of a navigation suite item, picked by
 * $control_flags: 0 and any value other than 1 or 2 draw the item's icon, 1 calls
 * NavigationBarItem for the item, and 2 draws its label.
 */
package co.fentetia.m3.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;
import composeruntime.ComposerConstants;
import composeruntime.TraceMarker;

public final class NavigationSuiteSlotLambda implements Function2 {
    public final int $control_flags;
    public final NavigationSuiteItemData itemData;

    /**
     * This overload always selects branch 1, the NavigationBarItem call.
     */
    public NavigationSuiteSlotLambda(NavigationSuiteItemData navigationSuiteItemData, int i) {
        this.$control_flags = 1;
        this.itemData = navigationSuiteItemData;
    }

    /**
     * The byte only tells this overload apart from the one above; here the int picks the branch.
     */
    public NavigationSuiteSlotLambda(NavigationSuiteItemData navigationSuiteItemData, int i, byte b) {
        this.$control_flags = i;
        this.itemData = navigationSuiteItemData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$control_flags;
        Unit unit = Unit.INSTANCE;
        NavigationSuiteItemData navigationSuiteItemData = this.itemData;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // Compose's skip check, e.g. flags 2 give (2 & 3) == 2 with force bit 0, so the
                // composer may skip to the group end, while flags 3 give 3 != 2 and the icon is
                // drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TraceMarker traceMarker = ComposerConstants.traceMarker;
                    // The icon call sits in its own replace group, whose key differs from the
                    // default branch's, so the two icon slots keep separate groups.
                    composer.startReplaceGroup(-144070079);
                    navigationSuiteItemData.icon.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Only null-checks the Integer; this branch passes bit 0 alone through
                // updateChangedFlags rather than any caller flags.
                num.getClass();
                TalaNavigationSuiteScaffoldKt.NavigationBarItem(navigationSuiteItemData, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 2:
                int intValue2 = num.intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TraceMarker traceMarker2 = ComposerConstants.traceMarker;
                    androidx.compose.runtime.internal.a_2 composableLambda2 = navigationSuiteItemData.label;
                    composer.startReplaceGroup(1481955923);
                    composableLambda2.invoke(composer, 0);
                    composer.endReplaceGroup();
                    // An empty replace group follows the label's group, so the label slot always
                    // emits the same two groups.
                    composer.startReplaceGroup(1481955563);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue3 = num.intValue();
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TraceMarker traceMarker3 = ComposerConstants.traceMarker;
                    composer.startReplaceGroup(233947776);
                    navigationSuiteItemData.icon.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
