/*
 * Serves as the body of the shared menu lambda. It fills in any change-flag slot the caller left
 * empty by asking the composer. It then either skips or draws the entry through
 * CardKt.LabeledSwitch, with the flags moved to that function's parameter order.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lambdas.Lambda8;
import lambdas.Supplier2;

import runtime.ComposerKeys;
import runtime.RuntimeKey;

public final class MenuContentLambda implements Lambda8 {
    @Override
    public final Object i(Object modifierArg, Object labelArg, Boolean enabledArg, Object colorsArg, Object iconArg,
            Object onClickArg, Composer composer, Integer changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        String label = (String) labelArg;
        boolean booleanValue = enabledArg;
        ContextMenuColors contextMenuColors = (ContextMenuColors) colorsArg;
        Function3 leadingIcon = (Function3) iconArg;
        Supplier2 onClick = (Supplier2) onClickArg;
        int intValue = changedArg;
        int dirty;
        // Each parameter owns one slot: mask 6 for the modifier, then 48, 384, 3072, 24576 and
        // 196608. An empty slot gets 4 (changed) or 2 (same), shifted into that slot.
        if ((intValue & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            dirty |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            dirty |= composer.changed(contextMenuColors) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            // The icon and click handler are compared by instance, not by equality.
            dirty |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The body is skipped only when the low bit is clear and every bit of 599186 is present in
        // the masked flags.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            RuntimeKey groupKey = ComposerKeys.key;
            // Reorders the change flags to the parameter order of LabeledSwitch
            CardKt.LabeledSwitch(label, booleanValue, contextMenuColors, modifier, leadingIcon, onClick, composer,
                    ((dirty >> 3) & 1022) | ((dirty << 9) & 7168) | (57344 & dirty) | (dirty & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
