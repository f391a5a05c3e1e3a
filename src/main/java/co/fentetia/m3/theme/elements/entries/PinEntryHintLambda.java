/*
 * Replays one pinRow call on a stored PinEntry, using the captured String and boolean.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class PinEntryHintLambda implements Function2 {
    public final String $color;
    public final boolean $enabled;
    public final PinEntry pinEntry;

    /**
     * The trailing int is accepted but never stored, so it has no effect on the render.
     */
    public PinEntryHintLambda(PinEntry pinEntry, String str, boolean contentColor, int unused) {
        this.pinEntry = pinEntry;
        this.$color = str;
        this.$enabled = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags passed are always the constant 3073, whatever the caller supplied at
        // construction.
        this.pinEntry.pinRow(this.$color, this.$enabled, composer, ComposeUtils.updateChangedFlags(3073));
    }
}
