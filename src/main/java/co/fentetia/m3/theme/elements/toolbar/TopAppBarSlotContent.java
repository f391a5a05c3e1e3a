/*
 * Draws one top app bar slot; the kind field picks the branch. Kinds 0 and 1 draw a small
 * TalaIcons icon, in the given tint, from the iconResource of a captured action or navigation
 * icon. Those two branches skip the group when the Integer flags allow. Any other kind casts the
 * content to Function2 and hands it, with the tint, to l_2.c. The content field is untyped, so it
 * must match the kind or the cast in invoke throws.
 */
package co.fentetia.m3.theme.elements.toolbar;

import androidx.compose.material3.internal.l_2;
import androidx.compose.runtime.Composer;

import co.fentetia.m3.theme.elements.TalaIconResource;
import co.fentetia.m3.theme.elements.TalaIconSize;
import co.fentetia.m3.theme.elements.TalaIcons;

import composeutil.ComposeUtils;
import composeutil.LocalValue;
import composeutil.LocalValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarSlotContent implements Function2 {
    /**
     * Selects the branch in invoke; the content field's runtime type must agree with it.
     */
    public final int kind;
    public final Object content;
    public final long tint;

    /**
     * Takes kind as given, so a caller passing 0 must supply a TalaTopAppBarAction and a caller
     * passing 1 a TalaNavigationIcon.
     */
    public TopAppBarSlotContent(int kind, long tint, Object content) {
        this.kind = kind;
        this.content = content;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        boolean falseFlag = false;
        Unit result = Unit.INSTANCE;
        Object content = this.content;
        // kind 0: action icon, 1: navigation icon, otherwise: wrapped composable content
        switch (kind) {
            case 0:
                {
                    TalaTopAppBarAction action = (TalaTopAppBarAction) content;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // falseFlag is always false, so the first argument reduces to (intValue & 3)
                    // != 2. Trace: intValue 2 gives 2 & 3 = 2, so the first argument is false and
                    // the second is 0. intValue 3 gives true and 1.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : falseFlag, intValue & 1)) {
                        LocalValue lambda = LocalValues.DEFAULT;
                        TalaIconResource iconResource = action.iconResource;
                        TalaIconSize.Small small = TalaIconSize.Small.INSTANCE;
                        // Both icon branches make this same call and differ only in where
                        // iconResource comes from.
                        TalaIcons.INSTANCE.Icon(iconResource, small, null, this.tint, null, composer, 196656, 20);
                    } else {
                        // Runs when shouldExecute returns false, so no icon is emitted for this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    TalaNavigationIcon icon = (TalaNavigationIcon) content;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : falseFlag, intValue & 1)) {
                        LocalValue lambda = LocalValues.DEFAULT;
                        TalaIconResource iconResource = icon.iconResource;
                        TalaIconSize.Small small = TalaIconSize.Small.INSTANCE;
                        TalaIcons.INSTANCE.Icon(iconResource, small, null, this.tint, null, composer, 196656, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // The Integer argument is not consulted here beyond its type check, and the
                    // flags are always updateChangedFlags(1).
                    Function2 function = (Function2) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updated = ComposeUtils.updateChangedFlags(1);
                    l_2.c(this.tint, function, composer, updated);
                    return result;
                }
        }
    }

    /**
     * The kind parameter is ignored and kind is set to 2, so instances built here always take the
     * default branch.
     */
    public TopAppBarSlotContent(long tint, Function2 content, int kind) {
        this.kind = 2;
        this.tint = tint;
        this.content = content;
    }
}
