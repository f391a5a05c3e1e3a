/*
 * Holds the arguments for one countdown render call so it can be re-run later as a two-argument
 * function of a Composer and an int. The generic invoke unboxes the Integer and hands off to the
 * typed invoke. The typed invoke then calls countdownSegments or countdownRow on the stored
 * TalaCountdown, depending on mode. All five render arguments are fixed when the object is
 * constructed.
 */
package co.fentetia.m3.theme.elements.countdown;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.ResourceDisplayText;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class CountdownTimerLambda implements Function2 {
    public final long $timeMillis;
    public final ResourceDisplayText $timeUnitsDisplayText;
    public final Modifier $modifier;
    public final Supplier2 $style;
    public final int $$changed;
    public final TalaCountdown countdown;
    // Selects which countdown composable is invoked
    public final int mode;

    public CountdownTimerLambda(TalaCountdown talaCountdown, long timeMillis, ResourceDisplayText textElement, Modifier modifier, Supplier2 supplier, int changed, int mode) {
        this.countdown = talaCountdown;
        this.$timeMillis = timeMillis;
        this.$timeUnitsDisplayText = textElement;
        this.$modifier = modifier;
        this.$style = supplier;
        this.$$changed = changed;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only mode 0 selects countdownSegments; every other value, including negatives, falls
        // through to countdownRow with the same arguments.
        switch (mode) {
            case 0:
                // The stored flags get their low bit set with | 1 before going through
                // ComposeUtils.updateChangedFlags; the int passed to invoke is ignored here.
                this.countdown.countdownSegments(this.$timeMillis, this.$timeUnitsDisplayText, this.$modifier, this.$style, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                this.countdown.countdownRow(this.$timeMillis, this.$timeUnitsDisplayText, this.$modifier, this.$style, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }
}
