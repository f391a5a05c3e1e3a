/*
 * Replays TalaSpacer.WidthSpacer with a stored modifier, changed flags and default mask whenever
 * invoked with a Composer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSpacerBoxLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final TalaSpacer spacer;
    public final int defaultMask;

    /**
     * Parameters map one to one onto the fields, with no checks.
     */
    public TalaSpacerBoxLambda(final TalaSpacer spacer, final Modifier modifier, int changed, int defaultMask) {
        this.spacer = spacer;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored changed value, so 2 goes to updateChangedFlags as 3.
        // defaultMask is passed unchanged.
        this.spacer.WidthSpacer(this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
