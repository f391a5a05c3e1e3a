/*
 * Renders a string in a given TalaTextColor through the TalaText instance. Variant 0 uses
 * TitleText with a modifier built from Dimensions$Spacers.titleSpacing, and any other variant uses
 * Text with no modifier. Both branches check composer.shouldExecute first and skip to the group
 * end when it returns false. The variant comes directly from the constructor's int argument, and
 * invoke always returns Unit.INSTANCE.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.Dimensions$Spacers;
import co.fentetia.m3.theme.elements.TalaText;
import co.fentetia.m3.theme.models.TalaTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableMarker;
import runtime.ComposableSingletons;

public final class TalaTextLambda implements Function2 {
    /**
     * Only 0 selects the title. Every other value, negative ones included, takes the plain text
     * branch.
     */
    public final int variant;
    public final String text;
    public final TalaTextColor color;

    public TalaTextLambda(String str, int i, TalaTextColor talaTextColor) {
        this.variant = i;
        this.text = str;
        this.color = talaTextColor;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Always false, so the ternary in each branch reduces to (changed & 3) != 2.
        boolean defaultFlag = false;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Example: changed 2 skips, and changed 1 executes with 1 as the second argument.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    // The modifier is rebuilt from the shared titleSpacing value on every
                    // execution, not cached.
                    Modifier modifier = androidx.compose.foundation.layout.e_2.B(Modifier.Companion, Dimensions$Spacers.titleSpacing);
                    // Nulls, zeros and false fill the optional parameters, and the three trailing
                    // ints are fixed constants.
                    TalaText.instance.TitleText(this.text, modifier, this.color, null, 0, 0, false, 0, 0, null, composer, 48, 6, 1016);
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                if (!composer2.shouldExecute((intValue2 & 3) != 2 ? true : defaultFlag, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ComposableMarker marker = ComposableSingletons.INSTANCE;
                    // Passes null where the title branch passes its modifier, and uses different
                    // leading and trailing constants.
                    TalaText.instance.Text(this.text, null, this.color, null, 0, 0, false, 0, 0, null, composer2, 0, 6, 1018);
                    break;
                }
        }
        return unit;
    }
}
