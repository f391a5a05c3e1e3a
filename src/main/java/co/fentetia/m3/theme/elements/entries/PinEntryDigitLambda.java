/*
 * Replays one pinDigit call on a stored PinEntry, using the digit, a String, an error flag and
 * changed flags captured at construction.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class PinEntryDigitLambda implements Function2 {
    public final String $enabled;
    public final boolean $error;
    public final PinEntry pinEntry;
    public final int $digit;
    public final int $$changed;

    public PinEntryDigitLambda(PinEntry pinEntry, int digit, String str, boolean error, int changed) {
        this.pinEntry = pinEntry;
        this.$digit = digit;
        this.$enabled = str;
        this.$error = error;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The arguments follow pinDigit's order, not the field order: digit, flags, composer, then
        // the String in $enabled and the error flag.
        this.pinEntry.pinDigit(this.$digit, ComposeUtils.updateChangedFlags(this.$$changed | 1), composer, this.$enabled, this.$error);
    }
}
