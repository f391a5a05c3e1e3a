/*
 * Replays one pinTextField call on a stored PinEntry, passing the captured text, Function1, error
 * flag, Modifier and enabled flag each time it is invoked as a Function2.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class PinEntryFieldLambda implements Function2 {
    public final String $text;
    public final boolean $error;
    public final Function1 $modifier;
    public final boolean $enabled;
    public final Modifier $colors;
    public final int $$changed;
    public final PinEntry pinEntry;

    /**
     * The parameter order differs from the field order: modifier2 is stored in $colors and the
     * contentColor boolean is stored in $enabled.
     */
    public PinEntryFieldLambda(PinEntry pinEntry, String str, Function1 modifier, boolean error, Modifier modifier2, boolean contentColor, int changed) {
        this.pinEntry = pinEntry;
        this.$text = str;
        this.$modifier = modifier;
        this.$error = error;
        this.$colors = modifier2;
        this.$enabled = contentColor;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int passed to invoke is ignored; only the stored flags, with their low bit set,
        // reach pinTextField.
        this.pinEntry.pinTextField(this.$text, this.$modifier, this.$error, this.$colors, this.$enabled, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
    }
}
