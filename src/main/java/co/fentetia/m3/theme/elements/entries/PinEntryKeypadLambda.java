/*
 * Captures the ten arguments of one pinInput call on a PinEntry and replays them whenever the
 * object is invoked as a Function2 with a Composer. Construction only stores the values. Each
 * invoke recomputes the flags from $$changed and forwards everything else unchanged.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import actions.ActionItemModel;

import co.fentetia.m3.theme.models.DisplayText;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class PinEntryKeypadLambda implements Function2 {
    public final String $field;
    public final boolean $error;
    public final boolean $enabled;
    public final Function1 $modifier;
    public final Modifier $colors;
    public final DisplayText $label;
    public final DisplayText $supportingText;
    public final ActionItemModel $style;
    public final Supplier2 $keypadStyle;
    public final int $$changed;
    public final PinEntry pinEntry;

    /**
     * The constructor takes its parameters in a different order from pinInput: the ActionItemModel
     * comes before the enabled boolean, and the error flag comes near the end.
     */
    public PinEntryKeypadLambda(PinEntry pinEntry, String str, Function1 modifier, Modifier modifier2, ActionItemModel preparedText, boolean contentColor, DisplayText text, DisplayText content, boolean error, Supplier2 keypadStyle, int changed) {
        this.pinEntry = pinEntry;
        this.$field = str;
        this.$modifier = modifier;
        this.$colors = modifier2;
        this.$style = preparedText;
        this.$enabled = contentColor;
        this.$label = text;
        this.$supportingText = content;
        this.$error = error;
        this.$keypadStyle = keypadStyle;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low bit is set on the stored flags before updateChangedFlags; the int passed to
        // invoke is ignored.
        int currentChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$colors;
        ActionItemModel actionItemModel = this.$style;
        boolean enabled = this.$enabled;
        DisplayText displayText = this.$label;
        DisplayText displayText2 = this.$supportingText;
        boolean error = this.$error;
        Supplier2 supplier = this.$keypadStyle;
        // The argument order must match pinInput: field, Function1, Modifier, action item,
        // enabled, label, supporting text, error, keypad style, then the composer and flags.
        this.pinEntry.pinInput(this.$field, this.$modifier, modifier, actionItemModel, enabled, displayText, displayText2, error, supplier, composer, currentChangedFlags);
    }
}
