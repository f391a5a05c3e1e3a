/*
 * Draws one menu entry, invoked by ContextMenuBuilder with the menu colors, a composer and change
 * flags. It reads its label by calling the label lambda and rejects a blank label through
 * Checks.fail. It then draws through the shared menuLambda, always with enabled set to true.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import checks.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.Supplier2;

import runtime.ComposerKeys;
import runtime.RuntimeKey;

import app.dispatch2.StringUtils2;

public final class ContextMenuItem implements Function3 {
    public final Function2 label;
    public final ContextMenuBuilder menu;
    public final Function3 contentSlot;
    public final Modifier modifier;
    public final Supplier2 tailContent;

    public ContextMenuItem(Function2 label, ContextMenuBuilder menu, Modifier modifier, Function3 contentSlot, Supplier2 tailContent) {
        this.label = label;
        this.menu = menu;
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.tailContent = tailContent;
    }

    @Override
    public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        ContextMenuColors contextMenuColors = (ContextMenuColors) colorsArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // A colors slot of 0 means the caller gave no information, so the composer is asked. The
        // slot then records 4 if the colors changed or 2 if they did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contextMenuColors) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            RuntimeKey groupKey = ComposerKeys.key;
            String str = (String) this.label.invoke(composer, 0);
            if (StringUtils2.isBlank(str)) {
                Checks.fail("Label must not be blank");
            }
            androidx.compose.runtime.internal.a_2 composableLambda = ContextMenuComposables.menuLambda;
            // Shifting left by 9 moves the colors slot from mask 14 to mask 7168, the fourth
            // argument's slot in MenuContentLambda. For example, 4 becomes 2048. All other slots
            // arrive as 0, so the callee checks those arguments itself.
            composableLambda.i(this.modifier, str, true, contextMenuColors, this.contentSlot, this.tailContent, composer, (intValue << 9) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
